/*
 * Static helpers around RequestService.RequestCallback that never touch their arguments. Each void
 * method has an empty body, the checks return a fixed boolean, and the lookups return null or a
 * fixed label.
 */
package app.net2;

import org.json.JSONObject;

public final class CallbackHelper {
    public static void sendEvent(RequestService.RequestCallback callback, JSONObject data) {}

    /**
     * Returns false whatever the inputs; isValidCode does the same.
     */
    public static boolean isSupported(boolean flag, String s, long l) {
        return false;
    }

    /**
     * Returns null for any callback, including null; getRequestId does the same.
     */
    public static String getRequestTag(RequestService.RequestCallback callback) {
        return null;
    }

    public static void callbackWithData(RequestService.RequestCallback callback, int code, String message,
                                        JSONObject data) {}

    @Deprecated
    public static void callbackError(RequestService.RequestCallback callback, int code, String message) {}

    @Deprecated
    public static void callbackFailure(RequestService.RequestCallback callback, String message) {}

    /**
     * Returns the same literal label for any value.
     */
    public static String getDefaultLabel(float value) {
        return "euas";
    }

    public static String getRequestId(RequestService.RequestCallback callback) {
        return null;
    }

    public static void callbackSuccess(RequestService.RequestCallback callback, JSONObject data) {}

    public static boolean isValidCode(int code) {
        return false;
    }

    public static void callbackDone(RequestService.RequestCallback callback, boolean flag) {}
}
