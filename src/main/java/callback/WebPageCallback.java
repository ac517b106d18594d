/*
 * Lists the calls a JS bridge makes back into the page that hosts it. getActivity supplies the
 * activity the bridge works with, and each of the other methods carries one kind of result from
 * the bridge back to the page.
 */
package callback;

import android.app.Activity;

/**
 * The page that hosts a WebJsBridge: the bridge hands it the outcome of the ads, captcha and
 * dialogs that page script asked for.
 */
public interface WebPageCallback {

    Activity getActivity();

    /** An ad was shown: its result and show info go to the page. */
    void onAdResult(String result, String adShowInfo);

    void onLoadFailed();

    /**
     * success says whether the captcha passed, and message carries the text that goes with that
     * result.
     */
    void onCaptchaResult(boolean success, String message);

    /** Page script is ready. */
    void onReady();

    /** Page script asked for the video (1) or gift (2) dialog. */
    void onVideoResult(int type, String data);

    /** Page script sent a new page config (JSON). */
    void updateConfig(String config);
}
