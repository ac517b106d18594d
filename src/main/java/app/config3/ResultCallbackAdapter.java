/*
 * Bridges result-listener callbacks to a home activity: a boolean result sets the activity's
 * splash-finished state, and each message is handed, together with this adapter, to
 * CallbackHelper.notifyListener.
 */
package app.config3;

import app.home.BaseHomeActivity;

import adconfig.CallbackHelper;
import adconfig.ResultListener;

public final class ResultCallbackAdapter implements ResultListener {

    public final BaseHomeActivity delegate;

    public ResultCallbackAdapter(BaseHomeActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean value) {
        delegate.setSplashFinished(value);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
