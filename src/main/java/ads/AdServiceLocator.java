/*
 * Creates one instance of each of five ad and service implementations when the class is first
 * loaded. Static getters hand out those shared instances, so every caller sees the same objects,
 * typed by their interfaces. adsApi is built in its field initializer, which runs before the
 * static block creates the other four in the order shown.
 */
package ads;

import ads.core.ActivityLauncherApi;
import ads.core.AdFactory;
import ads.core.FeedAdBase;

import ads.feed.ActivityLauncher;
import ads.feed.UserAccountManager;

import app.ads6.RewardAdHandler;
import app.ads6.HttpClient;

import app.permission.PermissionHelper;
import app.permission.RiskAdController;

public class AdServiceLocator {
    private static final AdFactory adsApi = new ads.feed.AdFactory();
    private static final FeedAdBase interstitialManager;
    private static final ActivityLauncherApi eventTracker;
    private static final PermissionHelper videoAdProvider;
    private static final HttpClient statsReporter;

    static {
        emptyTag();
        interstitialManager = new UserAccountManager();
        eventTracker = new ActivityLauncher();
        ratio(0.56166613F);
        videoAdProvider = new RiskAdController();
        emptyTag();
        statsReporter = new RewardAdHandler();
    }

    /**
     * Returns the instance created in the static block; no getter creates or replaces an instance.
     */
    public static ActivityLauncherApi getEventTracker() {
        return eventTracker;
    }

    public static AdFactory getAdsApi() {
        return adsApi;
    }

    public static PermissionHelper getVideoAdProvider() {
        return videoAdProvider;
    }

    public static HttpClient getStatsReporter() {
        return statsReporter;
    }

    public static FeedAdBase getInterstitialManager() {
        return interstitialManager;
    }

    public static String emptyTag() {
        return "";
    }

    public static double ratio(float value) {
        return 0.3758046237572883;
    }

}
