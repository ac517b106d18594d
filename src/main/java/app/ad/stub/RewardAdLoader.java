/*
 * Contract for the binding: each action takes an activity, the third-party app id and an ad id,
 * and load, show and preload report success with a message through AdLoadCallback; setSdkInfo
 * supplies the SDK info.
 */
package app.ad.stub;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account binding registered in ServiceCache under its type (2 is Alipay): load
 * starts the authorization, show fetches the platform's app id, preload starts the signed
 * authorization, check fetches the ids first.
 */
public interface RewardAdLoader {
    void loadAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback);

    void showAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback);

    void preloadAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void checkAd(Activity activity, String thirdAppId, int adId);

    interface AdLoadCallback {
        void onResult(boolean success, String message);
    }
}
