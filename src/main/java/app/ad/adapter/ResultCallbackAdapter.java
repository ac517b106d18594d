/*
 * Adapts a ResultListener to a MainActivityBase. onResult passes the flag fixed at construction,
 * together with the reported result, to onSplashCheck. onMessage hands the message and this
 * adapter to CallbackHelper.notifyListener.
 */
package app.ad.adapter;

import app.launch.splash.MainActivityBase;

import adconfig.CallbackHelper;
import adconfig.ResultListener;

public final class ResultCallbackAdapter implements ResultListener {
    public final MainActivityBase owner;
    public final boolean resultFlag;

    public ResultCallbackAdapter(MainActivityBase owner, boolean resultFlag) {
        this.owner = owner;
        this.resultFlag = resultFlag;
    }

    @Override
    public final void onResult(boolean result) {
        this.owner.onSplashCheck(this.resultFlag, result);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
