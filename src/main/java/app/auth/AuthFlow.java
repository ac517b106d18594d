/*
 * Runs a verification scene on AlicomFusionBusiness, using an auth token and app key parsed from a
 * JSON string that EventDispatcher returns. startVerification does its work on MainExecutor: it
 * reads the stored AuthStore, initialises a new AlicomFusionBusiness with the token, and registers
 * an anonymous callback that starts the scene 500 ms after the SDK token is accepted. Tokens
 * produced during the scene go to the server through requestData. The JSON reply decides the path:
 * resumeScene, which reports onSuccess; continuing the scene as failed; or abortScene, which
 * reports onError. The anonymous callback gathers every event's error message in msgBuilder for
 * the failure and error reports. Its retryNext flag links a failed server check to the later
 * onTemplateFinish.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import app.log.RequestCallbacks.ErrorListener;
import app.log.RequestCallbacks.ResponseListener;
import app.util10.Json;
import app.util10.MainExecutor;
import app.util10.ResourceStrings;

import app.api.EventDispatcher;

import app.core.platform.sdk.common.error.RequestException;

public class AuthFlow {
    /**
     * Same as startVerification without a UI callback.
     */
    public static void startScene(Activity activity, String templateId, final AuthCallback callback) {
        startVerification(activity, templateId, callback, null);
    }

    /**
     * Returns at once, because all the work is posted to MainExecutor. activity must be non-null,
     * since its application context initialises the SDK and it is reused on every restart.
     * templateId names the scene for each start, continue and stop call.
     */
    public static void startVerification(final Activity activity, final String templateId, final AuthCallback callback, final AlicomFusionAuthUICallBack uiCallBack) {
        MainExecutor.execute(() -> {
            final AuthStore authStore = readStoredToken();
            // readStoredToken yields null when ads are enabled or the stored JSON cannot be
            // parsed. In that case onError is reported before any SDK object exists.
            if (authStore == null) {
                checkState();
                if (callback != null) {
                    callback.onError("");
                }
                return;
            }
            String authTokenStr = authStore.getAuthToken();
            String appKey = authStore.getAppKey();
            // Both values are required here, while getAuthToken, used for token refreshes, checks
            // only the token.
            if (TextUtils.isEmpty(authTokenStr) || TextUtils.isEmpty(appKey)) {
                tagString(-1656110187, 0.24588214748363257d, 0.6707773f);
                if (callback != null) {
                    callback.onError("");
                }
                return;
            }
            final AlicomFusionAuthToken initialToken = new AlicomFusionAuthToken();
            initialToken.setAuthToken(authTokenStr);
            probeDouble();

            // Each call gets its own SDK instance and its own callback object, so msgBuilder and
            // retryNext are never shared between calls.
            final AlicomFusionBusiness fpaManger = new AlicomFusionBusiness();
            fpaManger.initWithToken(activity.getApplicationContext(), appKey, initialToken);
            fpaManger.setAlicomFusionAuthCallBack(new AlicomFusionAuthCallBack() {
                {
                    noteEvent(890015915, 0.2892394469497247d);
                }

                // Set when the scene was continued after a failed check, so a later finish reports the failure
                private boolean retryNext = false;
                // Grows across the whole scene and any restarts, because nothing clears it. Each
                // event handler appends the event's error message followed by a decoded string,
                // and the full text is passed to onFailure or onError.
                private final StringBuilder msgBuilder = new StringBuilder();

                @Override
                public void onSDKTokenAuthSuccess() {
                    // The scene starts on the main executor 500 ms after the SDK accepts the
                    // token, with the same activity and uiCallBack that later restarts use.
                    MainExecutor.postDelayed(500L, () -> {
                        fpaManger.startSceneWithTemplateId(activity, templateId, uiCallBack);
                        logFlag("", -54263246, 0.27555865f, false);
                    });
                }

                @Override 
                public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
                    // After a token failure the stored token is read again and handed to
                    // updateToken. If storage yields no usable token, getAuthToken returns null
                    // and null is what gets passed.
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pollLong();

                    MainExecutor.execute(() -> {
                        fpaManger.updateToken(getAuthToken());
                    });
                }

                @Override 
                public AlicomFusionAuthToken onSDKTokenUpdate() {
                    return getAuthToken();
                }

                @Override 
                public String onGetPhoneNumberForVerification(String token, AlicomFusionEvent event) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    logFlag("", 116638252, 0.81358504f, true);
                    return null;
                }

                @Override 
                public void onAuthEvent(AlicomFusionEvent event) {
                }

                @Override 
                public void onVerifySuccess(String token, String verifyCode, AlicomFusionEvent event) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    noteEvent(-1725705894, 0.7966852560175879d);

                    final AlicomFusionBusiness fb = fpaManger;
                    final String tid = templateId;
                    final AuthCallback cb = callback;
                    final AlicomFusionEvent evt = event;
                    requestData(token, (ResponseListener<JSONObject>) response -> handleVerifyResponse(fb, tid, cb, evt, response), error -> handleVerifyError(
                            fb, tid, cb, error));
                    stampLong(393368034);
                }

                // If the response holds an order object, a non-empty order id is first reported
                // together with the object's integer status field. A status equal to the first
                // decoded code resumes the scene and reports onSuccess with the order id. A status
                // equal to the second code sets retryNext and continues the scene as failed. Any
                // other status returns with no callback. Without an order object, the scene
                // continues as failed only when the event's error code matches a decoded code and
                // the response's named flag is present and false. Every other case, including a
                // null response, aborts with onError.
                private void handleVerifyResponse(AlicomFusionBusiness business, String sceneId, AuthCallback callback, AlicomFusionEvent event, JSONObject response) {
                    if (response != null) {
                        JSONObject orderInfo = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        pollLong();
                        if (orderInfo != null) {
                            String status = orderInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            String renzhengOrderId = orderInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(renzhengOrderId)) {
                                stampLong(-1132290629);
                                reportEvent(renzhengOrderId, orderInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            }
                            if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                logFlag("", 1431246686, 0.7343767f, false);
                                // Cleared so that a later onTemplateFinish does not also report
                                // onFailure after onSuccess has already been sent.
                                this.retryNext = false;
                                resumeScene(business, sceneId, renzhengOrderId, callback);
                                return;
                            }
                            tickInt(0.36812029115380307d, 0.5281698f, "");
                            if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                // Marks the failure so onTemplateFinish can report it through
                                // cancelScene once the scene ends.
                                this.retryNext = true;
                                business.continueSceneWithTemplateId(sceneId, false);
                            }
                            // Any status other than the two matched codes leaves the scene as it
                            // is and sends nothing to the callback.
                            tickInt(0.5800803825776322d, 0.21243978f, "");
                            return;
                        }
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                .equals(event.getErrorCode()) && response.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            if (!response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                logFlag("", -1971673401, 0.93806446f, true);
                                this.retryNext = true;
                                business.continueSceneWithTemplateId(sceneId, false);
                                return;
                            }
                        }
                    }
                    // Reached for a null response, or when there is no order object and the flag
                    // check did not apply.
                    logFlag("", -648368172, 0.25110424f, true);
                    abortScene(business, sceneId, this.msgBuilder.toString(), callback);
                }

                // The error object is not inspected, so every request failure is treated the same
                // way: the scene continues as failed and onError receives the accumulated
                // messages.
                private void handleVerifyError(AlicomFusionBusiness business, String sceneId, AuthCallback callback, RequestException error) {
                    abortScene(business, sceneId, this.msgBuilder.toString(), callback);
                }

                @Override 
                public void onHalfWayVerifySuccess(String token, String verifyToken, AlicomFusionEvent event, HalfWayVerifyResult verifyResult) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    logFlag("", 771372005, 0.9027413f, true);
                    requestData(verifyToken, (ResponseListener<JSONObject>) response -> {
                        if (response != null && TextUtils.equals(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            logFlag("ereibo", -1179007526, 0.64778817f, true);
                            verifyResult.verifyResult(true);
                            return;
                        }
                        verifyResult.verifyResult(false);
                        tickInt(0.2712506830581958d, 0.15896595f, "tikn");
                    }, error -> {
                        verifyResult.verifyResult(false);
                    });
                    tickInt(0.6080600465568017d, 0.8786226f, "sikoth");
                }

                @Override 
                public void onVerifyFailed(AlicomFusionEvent event, String token) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    noteEvent(-960360501, 0.8737563552816808d);
                    fpaManger.continueSceneWithTemplateId(templateId, false);
                }

                @Override 
                public void onVerifyInterrupt(AlicomFusionEvent event) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    logFlag("kunhr", -414945938, 0.6401056f, true);
                }

                @Override 
                public void onTemplateFinish(AlicomFusionEvent event) {
                    this.msgBuilder.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    noteEvent(1126997742, 0.6714520742447457d);
                    String errorCode = event.getErrorCode();
                    fpaManger.stopSceneWithTemplateId(templateId);
                    if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)
                            && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)) {
                        String thirdCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        pollLong();
                        if (!thirdCode.equals(errorCode)
                                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            if (this.retryNext) {
                                pollLong();
                                cancelScene(fpaManger, templateId, this.msgBuilder.toString(), callback);
                            }
                            return;
                        }
                    }
                    // The scene was closed: let the caller decide whether to restart it
                    if (callback != null && callback.shouldRetry()) {
                        tickInt(0.6300112516019603d, 0.033925414f, "");
                        // When onCancel returns true, the scene is stopped again. When it returns
                        // false, the scene restarts with the same callback object, so msgBuilder
                        // and retryNext carry over into the new run.
                        if (callback.onCancel()) {
                            fpaManger.stopSceneWithTemplateId(templateId);
                        } else {
                            logFlag("", 1942196593, 0.031531036f, false);
                            fpaManger.startSceneWithTemplateId(activity, templateId, uiCallBack);
                        }
                    }
                }

                // Returns a fixed value whatever its arguments; the value returned is discarded by
                // every call shown.
                public static long pollLong() {
                    return -6365672244466735360L;
                }

                // Fixed return, arguments ignored.
                public static int tickInt(double d, float f, String a) {
                    return -589949968;
                }

                public static boolean logFlag(String s, int i, float f, boolean z) {
                    return false;
                }

                public static void noteEvent(int i, double d) {
                }

                public static long stampLong(int a) {
                    return -7945150548677414638L;
                }
            });
            probeDouble();
        });
        // Runs on the calling thread right after the task is posted, before that task has started.
        checkState();
    }

    /**
     * Returns null while ads are enabled. Otherwise it reads the string stored under a key built
     * from ResourceStrings.getOctonaryValue() plus a decoded suffix and parses it as AuthStore.
     * Any Throwable thrown by the parse also gives null.
     */
    private static AuthStore readStoredToken() {
        if (AdSdkManager.getInstance().isAdEnabled()) {
            return null;
        }
        markEvent(0.6221198f, 0.10811895f, "fxctfans", true);
        String v = EventDispatcher.getInstance().get(ResourceStrings.getOctonaryValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            return Json.fromJson(v, AuthStore.class);
        } catch (Throwable e) {
            checkState();
            return null;
        }
    }

    /**
     * Reads storage again on every call, so it reflects the latest stored token rather than the
     * one the scene started with.
     */
    public static AlicomFusionAuthToken getAuthToken() {
        return buildAuthToken();
    }

    /**
     * Returns null when the store is absent or its token is empty. The app key is not checked
     * here.
     */
    private static AlicomFusionAuthToken buildAuthToken() {
        AuthStore authStore = readStoredToken();
        recordLong("oomlpoen", -4450727770203863388L, -4087795509952818471L, 0.22065705f);
        if (authStore != null) {
            String authTokenStr = authStore.getAuthToken();
            if (!TextUtils.isEmpty(authTokenStr)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                tagString(293300725, 0.2691610093603337d, 0.063143075f);
                token.setAuthToken(authTokenStr);
                return token;
            }
        }
        probeDouble();
        return null;
    }

    public static void requestData(String verifyToken, ResponseListener listener, ErrorListener errorListener) {
        doRequestData(verifyToken, listener, errorListener);
    }

    /**
     * An empty token never reaches the network: the error listener, if there is one, gets null.
     * Otherwise the token is put in a JSON body under a decoded key and sent through
     * EventDispatcher.request. Either listener may be null and is passed on unchanged.
     */
    private static void doRequestData(String verifyToken, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        if (TextUtils.isEmpty(verifyToken)) {
            if (errorListener != null) {
                checkState();
                errorListener.onErrorResponse(null);
                return;
            }
            return;
        }
        probeDouble();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), verifyToken);
        } catch (Throwable e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
                return;
            }
            return;
        }
        markEvent(0.6670796f, 0.2950613f, "", true);
        EventDispatcher.getInstance().request(ResourceStrings.getOctonaryValue(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json, listener, errorListener);
        recordLong("", -8950788153656764671L, 4257983667379486857L, 0.24073422f);
    }

    /**
     * Tells the SDK to continue the scene as passed, and only after that reports onSuccess with
     * the order id.
     */
    public static void resumeScene(AlicomFusionBusiness fpaManger, String templateId, String orderId, final AuthCallback callback) {
        doResumeScene(fpaManger, templateId, orderId, callback);
    }

    private static void doResumeScene(AlicomFusionBusiness fpaManger, String templateId, String orderId, final AuthCallback callback) {
        fpaManger.continueSceneWithTemplateId(templateId, true);
        tagString(809300840, 0.6186403340846308d, 0.8200822f);
        if (callback != null) {
            callback.onSuccess(orderId);
        }
    }

    /**
     * Continues the scene as failed, then reports onFailure. It differs from abortScene only in
     * which callback method receives the message.
     */
    public static void cancelScene(AlicomFusionBusiness fpaManger, String templateId, String message, final AuthCallback callback) {
        doCancelScene(fpaManger, templateId, message, callback);
    }

    private static void doCancelScene(AlicomFusionBusiness fpaManger, String templateId, String message, final AuthCallback callback) {
        fpaManger.continueSceneWithTemplateId(templateId, false);
        if (callback != null) {
            probeDouble();
            callback.onFailure(message);
        }
    }

    /**
     * Continues the scene as failed, then reports onError with the message.
     */
    public static void abortScene(AlicomFusionBusiness fpaManger, String templateId, String message, final AuthCallback callback) {
        doAbortScene(fpaManger, templateId, message, callback);
    }

    private static void doAbortScene(AlicomFusionBusiness fpaManger, String templateId, String message, final AuthCallback callback) {
        fpaManger.continueSceneWithTemplateId(templateId, false);
        probeDouble();
        if (callback != null) {
            callback.onError(message);
        }
    }

    /**
     * Sends the order id, its status and the OAID from AdSdkManager, with no listeners, so the
     * reply and any failure are ignored.
     */
    public static void reportEvent(String orderId, int orderStatus) {
        doReportEvent(orderId, orderStatus);
    }

    private static void doReportEvent(String orderId, int orderStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            checkState();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), orderId);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), orderStatus);
            String oaid = AdSdkManager.getInstance().getOaid();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            checkState();
        } catch (Throwable ignored) {
        }
        EventDispatcher.getInstance()
                .request(
                        null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        jsonObject,
                        null,
                        null
                );
    }

    /**
     * Returns a fixed value; the shown callers discard it.
     */
    public static double probeDouble() {
        return 0.7887050762030431d;
    }

    /**
     * Always returns false and has no side effect.
     */
    public static boolean checkState() {
        return false;
    }

    public static String tagString(int a, double b, float c) {
        return "";
    }

    public static double markEvent(float a, float b, String c, boolean d) {
        return 0.4103490691906313d;
    }

    public static long recordLong(String a, long b, long c, float d) {
        return 1200167634699653241L;
    }
}
