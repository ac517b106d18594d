/*
 * A stateless singleton whose mode is worked out again from ApiUrls.isTestEnv() on every call
 * rather than cached.
 */
package config;

import app.feed.ApiUrls;

/**
 * The build's run mode: "test" against the test servers, else "release".
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getMode() {
        return ApiUrls.isTestEnv() ? "test" : "release";
    }
}
