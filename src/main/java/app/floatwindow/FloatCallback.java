/*
 * Adapts the login ResultListener to FloatWindow: onResult passes the result and the stored
 * options to the owner's onResult, and onMessage hands itself and the message to
 * CallbackHelper.notifyListener.
 */
package app.floatwindow;

import adconfig.CallbackHelper;
import adconfig.ResultListener;

public final class FloatCallback implements ResultListener {
    public final FloatWindow owner;

    public final FloatOptions listener;

    public FloatCallback(FloatWindow owner, FloatOptions listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success) {
        owner.onResult(listener, success);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
