/*
 * Combines an ad service with WebPageService. The default methods give extra names to abstract ad
 * getters, so an implementation fills in only the ad methods and gets the web-page API from them.
 * Both page-opening calls end in checkAd.
 */
package app.net2;

import android.app.Activity;
import android.content.Context;

import app.webview.WebPageConfig;

public interface FullScreenAdService extends ModuleInfo, WebPageService {
    @Override
    String getName();

    String getPlacementId();

    String getAdType();

    void showAd(Activity activity);

    void loadAd(Activity activity);

    void destroyAd(Activity activity);

    String getAdSource();

    Class getAdClass();

    void pauseAd(Activity activity);

    String getAdUnitId();

    String getAdPosition();

    void resumeAd(Activity activity);

    String getAdNetwork();

    void preloadAd(Activity activity);

    void closeAd(Activity activity);

    void hideAd(Activity activity);

    String getAdVersion();

    String getAdLabel();

    void refreshAd(Activity activity);

    void checkAd(Context context, WebPageConfig config);

    String getAdDescription();

    String formatAdKey(String p1);

    /** The data API host (v2), the one "Home/..." requests go to. */
    @Override
    default String getBaseUrl() {
        // Satisfies WebPageService's base URL with whatever getAdDescription returns.
        return getAdDescription();
    }

    /** The app's data API host. */
    default String getApiHost() {
        return getAdUnitId();
    }

    default String getAppKey() {
        // getAppKey and getSettingsProvider both return getAdLabel, so they always give the same
        // value.
        return getAdLabel();
    }

    default String getRewardHost() {
        return getAdPosition();
    }

    /** The host of the settings requests ("ali/..."). */
    default String getSettingsProvider() {
        return getAdLabel();
    }

    default String getKeyPrefix() {
        return getAdType();
    }

    default Class getWebActivityClass() {
        return getAdClass();
    }

    @Override
    default void open(Context context, WebPageConfig config) {
        // This and openWebPage below are identical: both hand the context and config unchanged to
        // checkAd.
        checkAd(context, config);
    }

    default void openWebPage(Context context, WebPageConfig config) {
        checkAd(context, config);
    }
}
