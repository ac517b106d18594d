/*
 * Singleton listener that passes each boolean result to LoginManager.updatePrivacyState and hands
 * messages to CallbackHelper.notifyListener, whose body is empty.
 */
package adconfig;

import app.login.LoginManager;

public final class ResultForwarder implements ResultListener {

    public static final ResultForwarder INSTANCE = new ResultForwarder();

    @Override
    public final void onResult(boolean accepted) {
        LoginManager.updatePrivacyState(accepted);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
