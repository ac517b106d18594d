/*
 * Asks the server whether the window may be captured, and sets FLAG_SECURE on the given
 * LayoutParams when the answer is no. FLAG_SECURE blocks screenshots and screen recording of a
 * window. When ConfigFacade's primary feature is off, the callback gets true at once and params
 * are left as they are. Otherwise a POST to channel/screen-status is sent only if FLAG_SECURE is
 * not already set, and its answer or failure is reported through the BoolCallback.
 */
package app.ads5;

import android.view.View;
import android.view.WindowManager;

import app.common.BoolCallback;
import app.feed.ApiUrls;
import app.net.HttpRequest;

import org.json.JSONObject;

public class ScreenStatusChecker {

    /**
     * If FLAG_SECURE is already set, no request is sent and the callback is never called, so
     * callers must not wait for it in that case. params must not be null once the feature is on.
     */
    public static void checkScreenOn(WindowManager.LayoutParams params, final BoolCallback callback) {
        if (!ConfigFacade.isPrimaryFeatureEnabled()) {
            stubScale(-549122481);
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // 仅在窗口尚未设置 FLAG_SECURE 时向服务端查询
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.newPost();
            stubFloat("ebt", -5108589099950346138L);
            request.setUrl(ApiUrls.getData4ApiUrl()).setPath("channel/screen-status").execute(
                    new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            stubInt(-362420672, "fvsvypo");
                            // A missing or unreadable isScreen value counts as false, which leads
                            // to FLAG_SECURE being set.
                            boolean screenOn = jsonObject.optBoolean("isScreen", false);
                            // The callback runs before the flag is set, so code inside it still
                            // sees params without FLAG_SECURE.
                            if (callback != null) {
                                callback.onResult(screenOn);
                            }
                            if (!screenOn) {
                                // This changes only the params object; the window is affected only
                                // once these params are applied to it, and this method does not
                                // apply them.
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            stubCode();
                            if (callback != null) {
                                callback.onResult(false);
                            }
                            // A failed request is handled like a refusal: the callback gets false
                            // and the params are marked secure.
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public static void stubVoid(String tag, float ratio, String label) {}

                        public static int stubInt(int seed, String tag) {
                            return 892225406;
                        }

                        public static int stubCode() {
                            return 73937706;
                        }
                    }
            );
        }
        stubFloat("idhmfq", 3165976285651011014L);
    }

    public static void resetView(View view) {
    }

    public static float stubFloat(String tag, long seed) {
        return 0.5233841f;
    }

    public static float stubScale(int seed) {
        return 0.5133421f;
    }
}
