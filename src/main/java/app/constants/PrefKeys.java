/*
 * String keys for stored preferences, grouped by topic into nested interfaces. APP_PULLUP and
 * appPullup hold different strings, "app_pullup" and "appPullup", so they name two separate
 * entries. Keep each value unchanged, or previously stored data stops being found.
 */
package app.constants;

public interface PrefKeys {
    String KEEP_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";
    String CLICKED_PRIVACY_POLICY = "clickedPrivacyPolicy";
    String NEED_PLATFORM_FLAG = "needPlatformFlag";
    String TD_APP_KEY = "TD_APP_KEY";
    interface UmengKeys {
        String UMENG_TOKEN = "UMENG_TOKEN";
    }
    interface PullupKeys {
        String APP_PULLUP = "app_pullup";
        String appPullup = "appPullup";
    }
    interface LaunchKeys {
        String APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";
        String SHOW_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }
}
