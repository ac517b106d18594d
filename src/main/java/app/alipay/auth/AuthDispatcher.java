/*
 * Acts as one shared entry point that forwards each RewardAdLoader call to the loader ServiceCache
 * returns for the given adId. When no loader is found it does nothing, and no callback is invoked.
 * setSdkInfo has no adId, so it always targets the loader registered under 2.
 */
package app.alipay.auth;

import android.app.Activity;

import app.ad.stub.RewardAdLoader;
import app.registry.ServiceCache;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthDispatcher implements RewardAdLoader {
    private static AuthDispatcher instance;

    private AuthDispatcher() {

    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static AuthDispatcher getInstance() {
        if (instance == null) {
            synchronized (AuthDispatcher.class) {
                if (instance == null) {
                    instance = new AuthDispatcher();
                }
            }

        }
        return instance;
    }

    @Override
    public void loadAd( Activity activity, String thirdAppId, int adId, RewardAdLoader.AdLoadCallback callback) {
        RewardAdLoader adLoader = ServiceCache.getService(adId);

        if (adLoader!=null) {
            adLoader.loadAd(activity, thirdAppId, adId, callback);
        }
    }

    @Override
    public void showAd(Activity activity, String thirdAppId, int adId, RewardAdLoader.AdLoadCallback callback) {
        RewardAdLoader adLoader = ServiceCache.getService(adId);

        if (adLoader!=null) {
            adLoader.showAd(activity, thirdAppId, adId, callback);
        }
    }

    @Override
    public void preloadAd(Activity activity, String thirdAppId, int adId, RewardAdLoader.AdLoadCallback callback) {
        RewardAdLoader adLoader = ServiceCache.getService(adId);

        if (adLoader!=null) {
            adLoader.preloadAd(activity, thirdAppId, adId, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Only the loader under id 2 receives SDK info through this dispatcher. Loaders under
        // other ids do not get it here.
        RewardAdLoader adLoader = ServiceCache.getService(2);
        if (adLoader!=null) {
            adLoader.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void checkAd(Activity activity, String thirdAppId, int adId) {
        RewardAdLoader adLoader = ServiceCache.getService(adId);

        if (adLoader!=null) {
            adLoader.checkAd(activity,thirdAppId,adId);
        }
    }
}
