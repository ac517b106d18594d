/*
 * Turns a login result into the start of SplashManager's foreground watch; failures and plain
 * messages are ignored.
 */
package splashapi;

import android.app.Application;

import adconfig.ResultListener;
import app.login.LoginManager;
import app.splash.SplashManager;

/**
 * Login result listener of SplashManager: once login succeeds, the hot-splash watch starts.
 */
public class InitListener implements ResultListener {
    private final SplashManager manager;
    private final Application application;

    public InitListener(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            // The logged-in state is read when the result arrives, not when the listener was
            // built.
            manager.startForegroundWatch(application, LoginManager.isLoggedIn());
        }
    }

    @Override
    public void onMessage(String message) {
    }
}
