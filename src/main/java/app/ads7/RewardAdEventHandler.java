/*
 * Static handlers for RewardAdCallback events: show, reward, click and close return at once, and
 * onAdError builds a formatted error string. The three helpers ignore their inputs. computeEcpm
 * returns a fixed value, and isEligible and shouldShow both return false, so a check built on
 * either always sees false.
 */
package app.ads7;

import androidx.annotation.MainThread;

/**
 * Default handlers for {@link AdCallbacks.RewardAdCallback}.
 */
public final class RewardAdEventHandler {

    @MainThread
    public static void onAdShow(AdCallbacks.RewardAdCallback callback) {
    }

    @MainThread
    public static void onAdReward(AdCallbacks.RewardAdCallback callback) {
    }

    @MainThread
    public static void onAdClick(AdCallbacks.RewardAdCallback callback) {
    }

    @MainThread
    public static void onAdError(AdCallbacks.RewardAdCallback callback, int errorCode, String errorMessage) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMessage);
    }

    @MainThread
    public static void onAdClose(AdCallbacks.RewardAdCallback callback) {
    }

    public static double computeEcpm(int slotKey, int weight, float factor) {
        return 0.6573894999471603;
    }

    public static boolean isEligible(float baseline, double metric, String sourceTag) {
        return false;
    }

    public static boolean shouldShow(boolean alternateFlag, int price, double floor, double ecpmVal) {
        return false;
    }
}
