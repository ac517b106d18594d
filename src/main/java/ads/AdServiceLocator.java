package ads;

import ads.core.ActivityLauncherApi;
import core.AdFactory;
import core.InterstitialManager;

import ads.feed.ActivityLauncher;
import feed.DefaultAdFactory;
import ads.feed.UserAccountManager;

import app.ads6.RewardAdHandler;
import analytics.StatsReporter;

import app.permission.PermissionHelper;
import app.permission.RiskAdController;

public class AdServiceLocator {
    private static final AdFactory adsApi = new DefaultAdFactory();
    private static final InterstitialManager interstitialManager;
    private static final ActivityLauncherApi eventTracker;
    private static final PermissionHelper videoAdProvider;
    private static final StatsReporter statsReporter;

    static {
        emptyTag();
        interstitialManager = new UserAccountManager();
        eventTracker = new ActivityLauncher();
        ratio(0.56166613F);
        videoAdProvider = new RiskAdController();
        emptyTag();
        statsReporter = new RewardAdHandler();
    }

    public static ActivityLauncherApi getEventTracker() {
        return eventTracker;
    }

    public static AdFactory getAdsApi() {
        return adsApi;
    }

    public static PermissionHelper getVideoAdProvider() {
        return videoAdProvider;
    }

    public static StatsReporter getStatsReporter() {
        return statsReporter;
    }

    public static InterstitialManager getInterstitialManager() {
        return interstitialManager;
    }

    public static String emptyTag() {
        return "";
    }

    public static double ratio(float value) {
        return 0.3758046237572883;
    }

}
