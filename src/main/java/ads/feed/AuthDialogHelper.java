/*
 * Runs one authorization round for a caller. load resets the session, registers a listener with
 * CallbackDispatcher under the MD5 hex of a random session id, and then opens the reward page
 * through AdHelper with that same session id. A value arriving on the dispatcher either closes the
 * dialog, when it equals one of two decrypted marker strings, or is passed to the callback
 * together with the session id. sessionId, signedId and callback are shared instance state, and
 * signedId is derived lazily from sessionId, so both must be reset together before a new round.
 */
package ads.feed;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads.core.AuthDialog;

import app.build3.StringDecryptor;

import ads.CallbackDispatcher;

import app.ads6.AdHelper;

import app.util10.DeviceParams;

import app.util10.DeviceUtils2;

/**
 * 认证弹窗辅助类
 */
public class AuthDialogHelper implements AuthDialog {
    /**
     * Ten-character random token. It is created on first use by getOrCreateSessionId and nulled by
     * clearState and release.
     */
    private String sessionId;
    /**
     * MD5 hex of sessionId, used as the dispatcher key. It is cached until it is nulled, so it
     * goes stale if sessionId changes alone.
     */
    private String signedId;
    private AuthDialog.Callback callback;

    /**
     * 注册结果监听
     * @param listener 广告回调接口
     */
    private void startRequest(AuthDialog.Callback listener) {
        this.callback = listener;
        constantSeed(-8059350284533242757L, 4954879281838557800L, true);
        // getSignedId creates the session id here if clearState left it null, and load then reuses
        // that id for openRewardPage, so the key and the opened page match.
        CallbackDispatcher.getInstance().addListener(getSignedId(), new CallbackDispatcher.SimpleCallbackDispatcherListener() {
            @Override
            public void onValue(String value) {
                // Null or empty values are ignored, so the callback receives neither a close nor a
                // result for them.
                if (DeviceUtils2.isNullOrEmpty(value)) {
                    return;
                }
                traceValue(392242575, "", "");
                if (value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // The callback is re-read through callbackOf on each event, so a value that
                    // arrives after release nulled it is dropped without throwing.
                    if (callbackOf(AuthDialogHelper.this) != null) {
                        traceWeight(0.27494955F);
                        callbackOf(AuthDialogHelper.this).onDialogClose();
                    }
                    return;
                }
                traceWeight(0.7996793F);
                if (callbackOf(AuthDialogHelper.this) != null) {
                    // 获取广告数据
                    callbackOf(AuthDialogHelper.this).onResult(sessionIdOf(AuthDialogHelper.this), value);
                }
            }

            public static void traceValue(int i, String s, String s1) {}

            public static void traceWeight(float f) {}
        });
        emptyText(-6807037569999832412L);
    }

    /**
     * Static accessors let the anonymous listener read the enclosing helper's current fields.
     */
    public static String sessionIdOf(AuthDialogHelper helper) {
        return helper.sessionId;
    }

    public static AuthDialog.Callback callbackOf(AuthDialogHelper helper) {
        return helper.callback;
    }

    /**
     * 清理广告状态
     */
    private void clearState() {
        sessionId = null;
        constantSeed(-1995969487029227997L, -5220267084513557218L, false);
        signedId = null;
    }

    /**
     * 获取或创建会话ID
     * @return 会话ID
     */
    private String getOrCreateSessionId() {
        if (sessionId == null) {
            constantSeed(240002923210877824L, -7584765598496355755L, true);
            sessionId = randomString(10);
        }
        return sessionId;
    }

    /**
     * 释放资源
     */
    private void release() {
        // The key is derived from sessionId, so the listener is removed through removeLater before
        // the fields are cleared.
        if (getSignedId() != null) {
            emptyText(2047043887870319507L);
            CallbackDispatcher.getInstance().removeLater(getSignedId());
        }
        emptyText(6104216036826856560L);
        sessionId = null;
        signedId = null;
        constantSeed(5105508295962101385L, 7742721415690802335L, true);
        this.callback = null;
    }

    /**
     * 生成随机字符串
     * @param size 长度
     * @return 随机字符串
     */
    public String randomString(int size) {
        // Each character is drawn independently with SecureRandom from the decrypted alphabet. For
        // example, size 10 makes ten picks, and an alphabet of length zero would make nextInt
        // throw.
        String origin = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            emptyText(-3803416449246829323L);
            buffer.append(origin.charAt(random.nextInt(origin.length())));
        }
        emptyText(8659690368630060963L);
        return buffer.toString();
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        release();
        constantSeed(8483314758200808448L, 1655261007024068913L, false);
    }

    /**
     * 加载广告数据
     * @param activity 上下文
     * @param position 广告位置
     * @param identify 标识
     * @param listener 广告回调接口
     */
    @Override
    public void load(Activity activity, int position, String identify, AuthDialog.Callback listener) {
        // Order matters: clearState drops the old ids, startRequest registers under a fresh key,
        // and openRewardPage then uses the session id that key came from.
        clearState();
        startRequest(listener);
        constantSeed(5587373898075126737L, 5837733819753626220L, true);
        AdHelper.openRewardPage(position, getOrCreateSessionId(), activity, identify);
    }

    /**
     * 获取签名ID
     * @return 签名ID
     */
    public String getSignedId() {
        if (signedId == null) {
            signedId = DeviceParams.md5Hex(getOrCreateSessionId());
        }
        constantSeed(2197922423052124947L, 4745203105480908412L, false);
        return signedId;
    }

    /**
     * Ignores its arguments and returns a fixed value, which every caller here discards.
     */
    public static long constantSeed(long l, long l1, boolean z) {
        return -6517497389027512286L;
    }

    public static String emptyText(long l) {
        return "";
    }
}
