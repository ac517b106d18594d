/*
 * Reads eCPM information from ad objects of the CSJ/Pangle mediation SDK. getBestEcpmString takes
 * a holder of any supported ad type, finds the type at runtime and returns the best eCPM as the
 * SDK's own string. The typed getters each take one concrete ad type and return the whole shown-ad
 * eCPM record instead. Every path returns null rather than throwing when the ad, its mediation
 * manager or the eCPM record is missing. The four trailing helpers return fixed values and do not
 * affect any result.
 */
package app.util10;

import ads.feed.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {
    /**
     * Returns null in any of these cases: the holder is null, the wrapped value is null or none of
     * the six handled types, the mediation manager is null, or getBestEcpm returns null. Otherwise
     * it returns the string from getEcpm exactly as the SDK gives it, without parsing it.
     */
    public static String getBestEcpmString(ValueHolder<?> valueHolder) {
        String ecpmStr = null;
        if (valueHolder == null) {
            getPriceFactor(7424288440806355598L, false);
            return null;
        }
        // A null value fails every instanceof test, so control falls through to the final return
        // with ecpmStr still null.
        Object ad = valueHolder.getValue();
        // The checks run in this order and the first matching type wins. An object that implements
        // several of these interfaces is handled by the earliest matching branch.
        if (ad instanceof TTNativeExpressAd) {
            getTag(-276863104);
            MediationBaseManager manager = ((TTNativeExpressAd) ad).getMediationManager();
            if (manager != null) {
                // This method reads getBestEcpm, whereas the typed getters below call getShowEcpm.
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    getTag(275949778);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            getTag(1500535555);
            MediationBaseManager manager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    getPriceFactor(5387861420501820480L, true);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager manager = ((CSJSplashAd) ad).getMediationManager();
            if (manager != null) {
                getRandomWeight("pth", true, -1812795981);
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
            isValidPrice(0.013814428632660913);
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager manager = ((TTFeedAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                isValidPrice(0.8673875325183504);
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTNativeAd) {
            getTag(815668487);
            MediationBaseManager manager = ((TTNativeAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    isValidPrice(0.2618609548670363);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTRewardVideoAd) {
            getPriceFactor(2451759346423770619L, true);
            MediationBaseManager manager = ((TTRewardVideoAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    isValidPrice(0.21696612329960618);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        }
        return ecpmStr;
    }

    /**
     * Returns the full MediationAdEcpmInfo rather than a string. The result is null when the ad or
     * its manager is null, so callers must check it before use.
     */
    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd ad) {
        if (ad != null) {
            getTag(2026609632);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Uses the same null contract as getFullScreenEcpm, for splash ads.
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd ad) {
        if (ad != null) {
            getPriceFactor(-4114134015050660498L, false);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getRandomWeight("ekslokdj", false, 1744119139);
        return null;
    }

    /**
     * Uses the same null contract as getFullScreenEcpm, for feed ads.
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ad) {
        if (ad != null) {
            getPriceFactor(-1080067450795536948L, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getPriceFactor(6689795868717343660L, true);
        return null;
    }

    /**
     * Uses the same null contract as getFullScreenEcpm, for express ads.
     */
    public static MediationAdEcpmInfo getExpressEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            getPriceFactor(2833232154869188338L, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getPriceFactor(4905193772496734424L, false);

        return null;
    }

    /**
     * Uses the same null contract as getFullScreenEcpm, for rewarded video ads.
     */
    public static MediationAdEcpmInfo getRewardEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            getRandomWeight("yowytfm", true, 606554404);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Uses the same null contract as getFullScreenEcpm, for native ads.
     */
    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ad) {
        if (ad != null) {
            getPriceFactor(-3552824376313058899L, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns a fixed float, and neither argument changes it.
     */
    public static float getPriceFactor(long seed, boolean gray) {
        return 0.06948471F;
    }

    /**
     * Returns false for every weight.
     */
    public static boolean isValidPrice(double weight) {
        return false;
    }

    /**
     * Returns a fixed double whatever the arguments are.
     */
    public static double getRandomWeight(String protocol, boolean raw, int env) {
        return 0.8215786131811784;
    }

    /**
     * Returns the same string for every sceneId.
     */
    public static String getTag(int sceneId) {

        return "apecan";
    }

}
