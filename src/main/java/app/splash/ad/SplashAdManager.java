/*
 * Decides when a check-in popup or ad is shown as the app moves between activities and between
 * foreground and background. A singleton fetches a CheckinConfig from the server and caches it in
 * a LiveData. handleConfig and showAdIfReady then choose between a newcomer screen, a privacy
 * check, a check-in dialog or a timed retry. Two elapsed-realtime deadlines, nextAdTime and
 * backgroundDeadline, are each driven by one reusable Runnable on a shared Handler; it is posted
 * in chunks of at most 20 seconds and re-posts itself until its deadline passes. A process
 * lifecycle observer, added by fetchAndShow and removed by dismiss, cancels both runnables on stop
 * and resumes or fires them on start. onActivityCreated or onActivityRestarted should run first so
 * the Handler and current activity are set.
 */
package app.splash.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import app.checkin.result.CheckinDialogActivity;
import app.checkin.result.NewcomerRewardActivity;
import rewardresult.ui.CheckInDialog;

import org.json.JSONObject;

import app.callback.ResultCallback;

import ads.AdManager2;

import app.net2.CallbackHelper;
import app.net2.RequestService;
import app.net2.ServiceManager;

import data.AppDatabase;

import ads.ServerTimeSync;
import app.util7.RequestBuilder;
import app.util7.ToastHelper;

import app.checkin.CheckinConfig;

import app.config6.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {
    /**
     * Created eagerly; all state below is per process and shared by every activity that reports to
     * it.
     */
    private static SplashAdManager instance = new SplashAdManager();
    private final String tag = this.getClass().getSimpleName();// 日志标志
    private LifecycleObserver lifecycleObserver;
    private Handler handler;
    /**
     * Holds the last config that parsed successfully, so getConfig is null until a fetch succeeds
     * and failed fetches keep the previous value.
     */
    private MutableLiveData<CheckinConfig> configLiveData = new MutableLiveData<>();
    private Activity currentActivity;
    /**
     * Created lazily once and reused so Handler.removeCallbacks can cancel it by identity.
     */
    private Runnable nextAdTask;//连续广告的任务
    private Runnable backgroundTask;//后台任务
    /**
     * Zero means no next ad is scheduled; showAdIfReady returns early while it is nonzero.
     */
    private long nextAdTime;
    /**
     * Zero means the background timer is inactive; onForeground compares it with the current
     * elapsed time.
     */
    private long backgroundDeadline;
    /**
     * Set when resetBackgroundTimer cancels a running timer, so the next showAdIfReady that gets
     * past its early returns restarts it once.
     */
    private boolean pendingShow; //展示后重新开始后台计时
    /**
     * 600,000 ms; also the floor for scheduleNextAd delays, and a third of it (200,000 ms) is the
     * retry delay in showAdIfReady.
     */
    private long backgroundLimit = 10 * 60L * 1000;//后台10分钟
    /**
     * Set by showPrivacyDialog and never cleared here, so the resume and config paths start the
     * privacy check only once.
     */
    private boolean adClicked;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * Once the SDK is ready, fetches config. With the first-status flag on, it shows an ad when
     * AdManager2 reports not ready; otherwise it preloads an ad when check-in is open and some
     * remain.
     */
    private void initWithEntry(Activity activity, short entryType) {
        this.entryType = entryType;
        currentActivity = activity;
        // The activity and entry type are stored even when the SDK is not ready, but the Handler
        // is only created past this check.
        if (!ServiceManager.getSdkService().isReady()) return;
        // Handler() binds to the calling thread's Looper, normally the main thread for activity
        // callbacks.
        if (handler == null) handler = new Handler();
        fetchConfig(config -> {
            if (config != null) {
                if (config.isFirstStatusOn()) {//首次领取
                    if (!AdManager2.getInstance().isReady()) {
                        AdManager2.getInstance().showAd(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    if (config.checkinIsOpen && config.checkinRemain > 0) {//可展示签到
                        AdManager2.getInstance().loadAd(activity);//加载广告
                    }
                }
            }
        });
    }

    /**
     * 获取配置
     */
    public void fetchConfig(final ResultCallback callback) {
        // Without a ready SDK the callback gets null synchronously and no request is sent.
        if (!ServiceManager.getSdkService().isReady()) {//初始化失败
            if (callback != null) callback.onResult(null);
            return;
        }
        // Most overrides only forward to CallbackHelper; onSuccess and onFailure are the ones that
        // deliver a result to the callback.
        RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String error) {
                CallbackHelper.callbackFailure(this, error);
            }

            @Override
            public void onError(int code, String msg) {
                CallbackHelper.callbackError(this, code, msg);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.callbackDone(this, success);
            }

            @Override
            public String getRequestId() {
                return CallbackHelper.getRequestId(this);
            }

            @Override
            public String getRequestUrl() {
                return CallbackHelper.getRequestTag(this);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.callbackSuccess(this, response);
            }

            @Override
            public void onExtResponse(JSONObject extResult) {
                CallbackHelper.sendEvent(this, extResult);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response yields a null config, which is passed to the callback but not
                // stored.
                CheckinConfig config = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinConfig.class);
                if (config != null) {
                    // setValue is only allowed on the main thread, so other threads use postValue,
                    // which applies later; getConfig may then still return the old value while the
                    // callback runs.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(config);
                    } else {
                        configLiveData.postValue(config);
                    }
                }
                if (callback != null) {
                    callback.onResult(config);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    public void onActivityCreated(Activity activity) {
        initWithEntry(activity, ENTRY_CREATED);
    }

    public void onActivityRestarted(Activity activity) {
        initWithEntry(activity, ENTRY_RESTART);
    }

    /**
     * An activated config with no privacy check done yet starts the check and pauses the
     * background timer. Otherwise the check-in flow runs, with the config's unShowAfterNp as the
     * retry flag (false when no config is cached).
     */
    public void onActivityResumed(Activity activity) {
        final CheckinConfig config = getConfig();
        if (!adClicked && config != null && config.activate) {
            showPrivacyDialog(activity);
            resetBackgroundTimer();//清除后台计时器，重新开始计算
        } else {
            showAdIfReady(activity, config != null && config.unShowAfterNp);
        }
    }

    /**
     * Acts only while a timer runs: cancels it, zeroes the deadline and sets pendingShow so a full
     * ten-minute timer starts again later.
     */
    private void resetBackgroundTimer() {
        if (backgroundDeadline > 0) {
            pendingShow = true;
            backgroundDeadline = 0;
            removeCallback(obtainBackgroundTask());
        }
    }

    public void showPrivacyDialog(Activity activity) {
        adClicked = true;
        // Whatever the success or code reported, the flow continues into showAdIfReady with the
        // cached config's flag.
        AppDatabase.getInstance().checkPrivacy(activity, (success, code, message) -> onPrivacyResult(activity, success, code, message));
    }

    private void onPrivacyResult(Activity activity, boolean success, int code, String message) {
        showAdIfReady(activity, getInstance().getConfig() != null && getInstance().getConfig().unShowAfterNp);
    }

    /**
     * Returns early while a next-ad deadline is pending, when no config is cached or check-in is
     * closed, or when checkAndMarkShown consumes the call. If check-in is possible, it either
     * preloads an ad and retries in 200,000 ms or opens the dialog at once; otherwise
     * scheduleNextAd picks a later time.
     */
    public void showAdIfReady(Activity activity, boolean unShowAfterGp) {//连续广告，加载广告
        if (nextAdTime != 0) return;
        final CheckinConfig config = getConfig();
        if (config == null || !config.checkinIsOpen) return;
        if (checkAndMarkShown(config.isFirstStatusOn(), config.unShowAfterNp)) return;
        nextAdTime = 0;
        // Cancels any queued next-ad runnable before a new one may be posted, so only one chain
        // runs.
        removeCallback(obtainNextAdTask());
        if (config.canCheckin()) {
            if (unShowAfterGp) {
                AdManager2.getInstance().loadAd(activity);
                nextAdTime = SystemClock.elapsedRealtime() + backgroundLimit / 3;
                postAdTask(nextAdTime, obtainNextAdTask());
            } else {
                // entryType starts at 0, so before any activity callback this also counts as a
                // first entry; only a restart uses CheckinDialogActivity.
                if (isFirstEntry()) {
                    CheckInDialog.start(activity, false);
                } else {
                    CheckinDialogActivity.start(activity, false);
                }
            }
        } else {
            scheduleNextAd();
        }
        // Reached only when none of the early returns above fired.
        if (pendingShow) {
            pendingShow = false;
            startBackgroundTimer();
        }
    }

    /**
     * ENTRY_CREATED, ENTRY_RESTART, or 0 before any activity callback.
     */
    private short entryType;

    public boolean isFirstEntry() {
        return entryType != ENTRY_RESTART;
    }

    //查看是否显示第一次首页的配置
    private boolean checkAndMarkShown(boolean isFirstStatus, boolean unShowAfterGp) {
        // Returns true once per stored flag: with first status off and unShowAfterGp on, a stored
        // value of 0 is replaced by 1, the timers are torn down, and the caller skips. Later calls
        // read 1 and return false.
        if (!isFirstStatus) {
            if (unShowAfterGp) {
                if (MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                    MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 请求立即展示签到信息
     */
    public void requestShowNow() {
        requestShow(null);
    }

    /**
     * 请求展示签到信息
     *
     * @param callback 异步获取，可以延迟处理回调
     */
    public void requestShow(ResultCallback callback) {
        // Clearing the deadline lets handleConfig's first-status branch pass its time check and
        // marks the background timer inactive.
        backgroundDeadline = 0L;//请求立即展示后，后台变量为0
        fetchAndShow(currentActivity, callback);
    }

    /**
     * 广告显示延迟配置: 1.直接展示、2.展示连续签到广告页面
     */
    public void fetchAndShow(final Activity activity, final ResultCallback callback) {
        // With the SDK not ready, no observer is registered and the callback gets null.
        if (!ServiceManager.getSdkService().isReady()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        // Registered once; dismiss removes and nulls it, so a later call registers it again.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // On process stop both runnables are cancelled but their deadlines are kept,
                    // so onForeground can resume them.
                    removeCallbackOf(SplashAdManager.this, obtainBackgroundTaskOf(SplashAdManager.this));
                    removeCallbackOf(SplashAdManager.this, obtainNextAdTaskOf(SplashAdManager.this));
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Records that the background timeout already started a full fetchAndShow, so
                    // an expired next-ad deadline is dropped instead of opening a second popup.
                    boolean needImmediately = false;
                    if (getBackgroundDeadline(SplashAdManager.this) > 0) {
                        if (SystemClock.elapsedRealtime() >= getBackgroundDeadline(SplashAdManager.this)) {//后台超时
                            SplashAdManager.getInstance().requestShowNow();
                            needImmediately = true;
                        } else {
                            // Deadline not yet reached: resume the chunked countdown.
                            postAdTaskOf(SplashAdManager.this, getBackgroundDeadline(SplashAdManager.this), obtainBackgroundTaskOf(SplashAdManager.this));
                        }
                    }
                    // Example: with nextAdTime set 200,000 ms ahead, a return after 250,000 ms
                    // shows the dialog at once; a return after 100,000 ms re-posts the countdown.
                    if (getNextAdTime(SplashAdManager.this) > 0) {
                        if (SystemClock.elapsedRealtime() >= getNextAdTime(SplashAdManager.this)) {
                            if (needImmediately) {
                                SplashAdManager.setNextAdTime(SplashAdManager.this, 0);
                            } else {
                                SplashAdManager.getInstance().showAdOrFallback();//直接展示
                            }
                        } else {
                            postAdTaskOf(SplashAdManager.this, getNextAdTime(SplashAdManager.this), obtainNextAdTaskOf(SplashAdManager.this));
                        }
                    }
                }
            });
        }
        fetchConfig(config -> handleConfig(activity, callback, config));
    }

    /**
     * Branches are checked in order. First status, when no background deadline is set or it has
     * passed, opens the newcomer screen; then an activated config without a privacy check starts
     * one; then closed check-in tears down the timers. Otherwise auto-eject check-in shows now,
     * waits checkinCountdown seconds, or defers to scheduleNextAd. The callback always gets the
     * config, null included.
     */
    private void handleConfig(Activity activity, ResultCallback callback, CheckinConfig config) {
        if (config != null) {
            if (config.isFirstStatusOn() && (backgroundDeadline == 0 || SystemClock.elapsedRealtime() >= backgroundDeadline)) {//首次配置
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (config.activate && !adClicked) {
                showPrivacyDialog(activity);
            } else if (!config.isFirstStatusOn() && !config.checkinIsOpen) {
                dismiss();
            } else {//签到等配置
                // Also requires that checkAndMarkShown does not consume the call and that no
                // next-ad deadline lies in the future.
                if (!checkAndMarkShown(config.isFirstStatusOn(), config.unShowAfterNp) && config.checkinIsOpen && config.isAutoEjectWindow && (nextAdTime == 0 || SystemClock.elapsedRealtime() >= nextAdTime)) {
                    if (config.checkinRemain > 0) {//后台剩余的签到数量，才会展示广告
                        if (config.checkinCountdown <= 0) {
                            if (isFirstEntry()) {
                                CheckInDialog.start(activity, true);
                            } else {
                                CheckinDialogActivity.start(activity, true);
                            }
                        } else {
                            // Example: checkinCountdown 30 sets a deadline 30,000 ms ahead, posted
                            // as a 20,000 ms chunk and then a 10,000 ms one.
                            nextAdTime = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                            postAdTask(nextAdTime, obtainNextAdTask());
                        }
                    } else {
                        scheduleNextAd();
                    }
                }
            }
        }
        if (callback != null) callback.onResult(config);
    }

    /**
     * 显示连续签到广告
     */
    public void showAdOrFallback() {
        // Cleared first so showAdIfReady and onForeground treat no ad as pending.
        nextAdTime = 0;
        //1.签到是否开启
        final CheckinConfig config = getConfig();
        // With no cached config the dialog still opens; only a config with check-in closed shows
        // the toast instead.
        if (config != null && !config.checkinIsOpen) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        //2. 弹出签到窗口
        if (isFirstEntry()) {
            CheckInDialog.start(currentActivity, false);
        } else {
            CheckinDialogActivity.start(currentActivity, false);
        }
    }


    public CheckinConfig getConfig() {
        return configLiveData.getValue();
    }

    /**
     * 将连续签到所有的监听和缓存销毁
     */
    public void dismiss() {
        // Deadlines and pendingShow keep their values; only the observer and queued runnables are
        // removed.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        removeCallback(obtainNextAdTask());
        removeCallback(obtainBackgroundTask());
    }

    /**
     * 开始后台计时，到期后请求展示
     */
    public void startBackgroundTimer() {
        // Example: at 1,000,000 ms the deadline is 1,600,000 ms, reached after thirty 20-second
        // chunks.
        backgroundDeadline = SystemClock.elapsedRealtime() + backgroundLimit;
        postAdTask(backgroundDeadline, obtainBackgroundTask());
    }

    private Runnable obtainBackgroundTask() {
        if (backgroundTask == null) {
            backgroundTask = () -> checkBackgroundTimeout();
        }
        return backgroundTask;
    }

    private Runnable obtainNextAdTask() {
        if (nextAdTask == null) {
            nextAdTask = () -> checkNextAdTime();
        }
        return nextAdTask;
    }

    /**
     * Rebuilds the next-ad deadline from the cached config, and only for auto-eject configs. The
     * delay is checkinCountdown seconds but at least backgroundLimit: 120 s becomes 600,000 ms,
     * while 900 s stays 900,000 ms. With fewer than 7 kept days and nothing remaining, it may grow
     * further. With check-ins remaining, it is used as is; otherwise nothing is scheduled and
     * nextAdTime stays 0.
     */
    public void scheduleNextAd() {
        CheckinConfig config = getConfig();
        //清除原来的计时器,取得设置的开关数值,最小为后台时长
        removeCallback(obtainNextAdTask());
        nextAdTime = 0;
        if (config != null) {
            if (config.isAutoEjectWindow) {
                long delayMs = config.checkinCountdown * 1000L;
                long minIntervalMs = backgroundLimit;
                if (delayMs < minIntervalMs) delayMs = minIntervalMs;
                if (config.checkinKeepDays < 7 && config.checkinRemain <= 0) {
                    // Server wall clock minus device wall clock in ms; a negative or smaller value
                    // leaves delayMs at its floor.
                    long delayTime = ServerTimeSync.currentServerTime() - System.currentTimeMillis();
                    if (delayTime > delayMs) delayMs = delayTime;
                    nextAdTime = SystemClock.elapsedRealtime() + delayMs;
                    postAdTask(nextAdTime, obtainNextAdTask());
                } else if (config.checkinRemain > 0) {
                    nextAdTime = SystemClock.elapsedRealtime() + delayMs;
                    postAdTask(nextAdTime, obtainNextAdTask());
                }
            }
        }
    }

    /**
     * 检查后台计时是否到期
     */
    private void checkBackgroundTimeout() {
        // Each chunk re-posts itself while time remains. At the deadline it calls requestShowNow
        // only in the foreground; otherwise the deadline is kept for onForeground.
        final long delta = backgroundDeadline - SystemClock.elapsedRealtime();
        if (delta <= 0) {
            if (AppUtils.isAppForeground()) {
                SplashAdManager.getInstance().requestShowNow();
            }
        } else {
            handler.postDelayed(backgroundTask, clampDelay(delta));
        }
    }

    /**
     * 检查连续签到计时是否到期
     */
    private void checkNextAdTime() {
        // A deadline reached in the background stays set so onForeground can act on it;
        // showAdOrFallback clears it.
        final long delta = nextAdTime - SystemClock.elapsedRealtime();
        if (delta <= 0) {
            if (AppUtils.isAppForeground()) {
                SplashAdManager.getInstance().showAdOrFallback();
            }
        } else {
            handler.postDelayed(nextAdTask, clampDelay(delta));
        }
    }

    /**
     * 单次延迟最长20秒
     */
    private long clampDelay(long delayMs) {
        // Caps each wait at 20,000 ms so the runnables re-check the clock often; negative deltas
        // pass through, and the Handler runs them as soon as possible.
        return delayMs > 20 * 1000L ? 20 * 1000L : delayMs;
    }

    private void postAdTask(long deadline, Runnable task) {
        // With no usable current activity nothing is posted, yet the deadline stays set until
        // onForeground re-posts it.
        if (isActivityDestroyed()) return;
        if (task == null) return;
        final long delta = deadline - SystemClock.elapsedRealtime();
        handler.postDelayed(task, clampDelay(delta));
    }

    private void removeCallback(Runnable task) {
        if (task == null) return;
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    public boolean isActivityDestroyed() {
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    /*----------------- 常量 -----------------*/
    private static final short ENTRY_CREATED = 1;
    private static final short ENTRY_RESTART = 2;


    /**
     * These static accessors take the instance explicitly; the lifecycle observer reaches private
     * state through them.
     */
    static long getNextAdTime(SplashAdManager adManager) {
        return adManager.nextAdTime;
    }

    static void setNextAdTime(SplashAdManager adManager, long nextAdTime) {
        adManager.nextAdTime = nextAdTime;
    }

    static long getBackgroundDeadline(SplashAdManager splashAdManager) {
        return splashAdManager.backgroundDeadline;
    }

    static void postAdTaskOf(SplashAdManager splashAdManager, long backgroundDeadline, Runnable o) {
        splashAdManager.postAdTask(backgroundDeadline, o);
    }

    static Runnable obtainNextAdTaskOf(SplashAdManager splashAdManager) {
        return splashAdManager.obtainNextAdTask();
    }

    static Runnable obtainBackgroundTaskOf(SplashAdManager splashAdManager) {
        return splashAdManager.obtainBackgroundTask();
    }

    static void removeCallbackOf(SplashAdManager splashAdManager, Runnable o) {
        splashAdManager.removeCallback(o);
    }

    static MutableLiveData getConfigLiveData(SplashAdManager splashAdManager) {
        return splashAdManager.configLiveData;
    }

    static String getTag(SplashAdManager splashAdManager) {
        return splashAdManager.tag;
    }

}
