/*
 * Turns ad outcomes into text messages for a TextCallback, building each message by concatenating
 * decrypted fragments around the supplied values. The report methods deliver their text through
 * onFailed and do nothing for a null callback. loadAndReport instead registers listeners on the
 * CallbackDispatcher singleton, which later deliver text through onLoaded.
 */
package ads;

import android.text.TextUtils;

import app.build3.StringDecryptor;
import app.ui.text.TextCallback;
import app.util10.DeviceUtils2;

public class AdReporter {

    /**
     * Picks one of two templates: with a non-empty message, both the success flag and the message
     * are embedded; otherwise only the flag is. Both branches deliver through onFailed, so the
     * receiver can tell outcomes apart only by the text. For example, success=true with message
     * "x" yields fragment + "true" + fragment + "x" + fragment.
     */
    public static void reportResult(TextCallback callback, boolean success, String message) {
        if (callback != null) {
            computeRatio("", 0.3991062824302126, -7985193234595292912L);
            String result;
            if (!TextUtils.isEmpty(message)) {
                result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + success
                         + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message
                         + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + success + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            logDebug("", "", -6777565736066558423L, false);
            callback.onFailed(result);
        }
    }

    /**
     * Chooses a template by which inputs are present. When message and url are both non-empty,
     * both are embedded; a non-empty message alone embeds only the message; otherwise a fixed
     * decrypted text is sent. A url supplied without a message therefore falls into that last
     * case.
     */
    public static void reportUrl(TextCallback callback, String message, String url) {
        if (callback != null) {
            logDebug("", "", 5578144903932395120L, true);
            String result;
            if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(url)) {
                result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message
                         + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url
                         + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (!DeviceUtils2.isNullOrEmpty(message)) {
                result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                computeRatio("", 0.5702858520663435, 7970793987441183841L);
                result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            callback.onFailed(result);
        }
        computeRatio("", 0.627375171579519, 6929025517567074456L);
    }

    /**
     * Does nothing when the url is empty. Otherwise it registers two listeners: one under key,
     * which reports the dispatcher's response together with url, and one under key with a
     * decrypted prefix, which reports a fixed text. callback is captured without a null check and
     * is used only when a listener fires.
     */
    public static void loadAndReport(String key, String url, TextCallback callback) {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().addListener(key, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String response) {
                    callback.onLoaded(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                public static long computeOffset(float factor, boolean flag, int count) {
                    return 1331765051397199115L;
                }

                public static void reset() {}
            });
            computeDelay(8444837619011910809L, false, true, 0.38647354f);

            CallbackDispatcher.getInstance().addListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String response) {
                    callback.onLoaded(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                public static double computeScale(int width, int height) {
                    return 0.14330855002864695;
                }

                public static float measure(String tag, float factor, long start, long end) {
                    return 0.35940427F;
                }

                public static float currentRatio() {
                    return 0.58984435F;
                }
            });
        }
        computeRatio("", 0.8296219835995488, 3536402165890263978L);
    }

    /**
     * Sends a fixed decrypted text through onFailed; a null callback is ignored.
     */
    public static void reportClose(TextCallback callback) {
        if (callback != null) {
            computeRatio("", 0.2269398058776967, -4780026193372800400L);
            callback.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportClose, but sends a different decrypted text.
     */
    public static void reportStart(TextCallback callback) {
        if (callback != null) {
            logDebug("", "", 2237797096300551181L, true);
            callback.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logDebug(String tag, String message, long value, boolean flag) {}

    /**
     * Returns a fixed value for any arguments; every call site discards it.
     */
    public static double computeRatio(String tag, double ratio, long value) {
        return 0.7672993289249835;
    }

    public static long computeDelay(long value, boolean first, boolean second, float factor) {
        return 8475163853908349394L;
    }

    public static void logTiming(boolean flag, long value, float factor) {}
}
