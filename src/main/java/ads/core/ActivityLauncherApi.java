/*
 * Opens the ad screen for an ad code; the second method also passes showFlag.
 */
package ads.core;

import android.app.Activity;

/**
 * Opens the ad screen for an ad code.
 */
public interface ActivityLauncherApi {
    void launch(Activity activity, String adCode);

    void launchWithFlag(Activity activity, String adCode, boolean showFlag);
}
