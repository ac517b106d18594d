/*
 * Runs startup work for the home screen once its main page appears: a serial task queue, ads after
 * the splash screen, a permission request, push-click handling and back-key routing into web tabs.
 * Tasks enter taskQueue through postTask, addTask, addTaskFirst or insertTask. drainQueue starts
 * the head only while the main page is shown and the activity is resumed, and the head is removed
 * only after scheduleNext, so each task must end by calling it. onMainShown runs initFlow and
 * registers app-wide activity callbacks that watch for a splash activity that should trigger a
 * second ad. A process lifecycle observer tracks foreground state, so service starts made in the
 * background wait in deferredTasks until the app returns.
 */
package app.launch.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.R;
import com.app.main.ui.web.page.WebViewFragment;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ad.adapter.AdListenerAdapter;
import app.ad.adapter.AdListenerForwarder;
import app.ad.adapter.ResultCallbackAdapter;
import app.ad.adapter.RewardVideoAdapter;
import app.ad.adapter.RewardVideoForwarder;
import app.annotations3.ParamNullable;
import app.feed.UserViewModel;
import app.home.BaseHomeActivity;
import app.login.LoginManager;
import app.net2.ServiceManager;
import app.net2.WebPageService;
import app.home.settings.PermissionActivity;
import app.reward.model.TitledText;
import app.reward.model.ApiResponse;
import app.reward.model.UserInfo;
import app.reward.model.ActionGroup;
import app.client.core.module.risk.RiskAlertActivity;
import app.router.UrlRouter;
import app.tracking.DelegatingLifecycleCallbacks;
import app.splash.SplashManager;
import app.splash.PermissionUtil;
import app.ads5.ConfigFacade;
import app.splash.SplashActivity;
import app.ads5.KeyboardResizeHelper;
import app.model.BalanceInfo;
import app.webview.WebPageConfig;
import app.callback.AdProvider;

import ads.core.AdSdk;
import ads.popup.AdSlotBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainActivityBase extends BaseHomeActivity {
    private KeyboardResizeHelper splashHelper;
    /**
     * True when this instance was created as task root; onCreate clears it for non-root launches.
     * It decides whether onMainShown handles the launch intent and whether onDestroy tears down
     * shared state.
     */
    private boolean launchedFresh = true;
    /**
     * 0 when no queued task is scheduled or running. 1 from the moment drainQueue schedules the
     * head until runNextTask removes it or hasPendingTask finds the queue blocked.
     */
    private int runState = 0;
    /**
     * Count of entries at the front of taskQueue that insertTask places new tasks behind; initFlow
     * sets it to the queue size, each insert raises it and each finished head lowers it.
     */
    private int queueIndex;
    /**
     * The running task stays at index 0 until scheduleNext leads to its removal.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    private LifecycleObserver lifecycleObserver;
    /**
     * Service starts requested while the app is in the background, replayed in order by
     * dispatchDeferredTasks on the next process ON_START.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * Registered with the application in onMainShown, so it sees every activity of the app created
     * afterwards and checks each one for the second splash ad.
     */
    private final DelegatingLifecycleCallbacks lifecycleCallbacks = new DelegatingLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityCreatedCheck(activity);
        }
    };
    /**
     * Static, so the risk alert opened by initSdks appears at most once per process, even across
     * several instances.
     */
    private static boolean adShown;
    /**
     * Set by the process-wide observer: true between ON_START and ON_STOP of the app as a whole,
     * not of this activity.
     */
    public boolean isForeground;
    /**
     * Main-looper handler for queue ticks and deferred service starts; null until initViews.
     */
    public Handler handler;
    /**
     * Set in onMainShown; until then queued tasks wait without running.
     */
    public boolean isMainShown;
    /**
     * Weak reference to this activity, used as the context for ad slots, preloads and web pages.
     */
    public WeakReference<Activity> activityRef2;
    /**
     * Set in onPause and cleared in onResume; while it is true no queued task starts.
     */
    public boolean isPaused;


    public boolean isLoggedIn2() {
        return ServiceManager.getSdkService().isLogin();
    }

    public boolean isPausedState() {
        return this.isPaused;
    }

    public boolean hasLogin() {
        return ServiceManager.getSdkService().isLogin();
    }

    /**
     * Appends to the tail and tries to start the queue at once; addTask appends without that
     * attempt.
     */
    public void postTask(Runnable runnable) {
        this.taskQueue.add(runnable);
        drainQueue();
    }

    /**
     * When z is set on API 26 to 30, the service starts as a foreground service right away.
     * Otherwise it starts at once only while the app is in the foreground, and waits in
     * deferredTasks when it is not. Exceptions from the start calls are discarded. Deferred starts
     * run only after setupLifecycleObserver has installed the observer, and calling that method
     * again drops any starts still waiting.
     */
    public void startServiceCompat(Intent intent, boolean z) {
        if (z && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (this.isForeground) {
            try {
                startService(intent);
            } catch (Exception e2) {
            }
        } else {
            this.deferredTasks.add(() -> MainActivityBase.this.startServiceSafely(intent));
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Queued by loadSplash as the first startup task; the config result decides whether an ad is
     * shown or the queue simply advances.
     */
    private void loadSplashConfig() {
        ServiceManager
                .getConfigService()
                // 启动页后启动插屏或激励视频
                .fetchConfig(jsonObject -> showAfterSplashAd(jsonObject));
    }

    /**
     * With afterSplashad on, type interaction shows an interstitial and any other type shows a
     * full-screen ad, using the slots that showBackSplashAd preloaded. These branches return
     * without calling scheduleNext, so runState stays 1 until something reached through the
     * listener, which holds this activity, advances the queue. A null config or a false flag
     * advances right away.
     */
    private void showAfterSplashAd(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("afterSplashad")) {
            if ("interaction".equals(jsonObject.optString("afterSplashadType"))) {
                ServiceManager
                        .getAdService()
                        .showInteraction(
                                new AdSlotBuilder(activityRef2.get())
                                        .setTitle("splash_interaction")
                                        .setSkippable(false),
                                new AdListenerAdapter(MainActivityBase.this)
                        );
                return;
            }
            ServiceManager
                    .getAdService()
                    .showFullScreen(
                            new AdSlotBuilder(activityRef2.get())
                                    .setTitle("splash_fullscreen")
                                    .setSkippable(false),
                            new RewardVideoAdapter(MainActivityBase.this)
                    );
            return;
        }
        scheduleNext();
    }

    /**
     * Neither argument changes anything; the call only advances the queue through scheduleNext, as
     * advance2 does.
     */
    public void advanceWithFlag(boolean z, String str) {
        advanceInternal(z, str);
    }

    private void advanceInternal(boolean z, String str) {
        scheduleNext();
    }

    /**
     * initFlow calls these hooks in this order after the splash and permission steps: initLayout,
     * then getPendingRunnable, whose result is queued if it is not null, then onAfterInit.
     * setupTabs runs from onSplashCheck.
     */
    public abstract void initLayout();

    public abstract void setupTabs();

    public abstract Runnable getPendingRunnable();

    public abstract void onAfterInit();

    /**
     * Does nothing unless z2 is true. It then reports the init state if z is set, re-installs the
     * process observer, which clears deferred service starts, builds the tabs and sends each
     * non-empty value from the bottom tab manager through handleUrl.
     */
    public void onSplashCheck(boolean z, boolean z2) {
        if (z2) {
            if (z) {
                reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
            }
            setupLifecycleObserver();
            setupTabs();
            BottomTabManager.getInstance().observer(str -> {
                if (!TextUtils.isEmpty(str)) {
                    handleUrl(str);
                }
            });
        }
    }

    /**
     * Runs when a splash activity is created with code splash2 or splash2_backup. The on flag here
     * is afterSplash2ad, but the ad type still comes from afterSplashadType. A slot that AdManager
     * marks as ignored ends the method before anything is registered or loaded. Otherwise a
     * listener is added to SplashManager and the matching slot is preloaded, so the ad is ready
     * when the splash finishes.
     */
    private void showSplash2Ad(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("afterSplash2ad")) {

            boolean isInteraction = "interaction".equals(jsonObject.optString("afterSplashadType"));
            if (isInteraction) {
                boolean ignored = AdManager.getInstance().isIgnoreAd("splash2_interaction");
                if (ignored) {
                    return;
                }
            } else {
                boolean ignored = AdManager.getInstance().isIgnoreAd("splash2_fullscreen");
                if (ignored) {
                    return;
                }
            }
            final boolean finalIsInteraction = isInteraction;
            SplashManager.getInstance().addListener(new AdProvider() {
                // The ad is shown as a queued task, so it waits until earlier tasks have finished
                // and this screen is resumed and shown.
                @Override
                public void onFinish(int i) {
                    if (finalIsInteraction) {
                        postTask(() -> showInteractionAd());
                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                }

                private void showInteractionAd() {
                    ServiceManager
                            .getAdService()
                            .showInteraction(
                                    new AdSlotBuilder(activityRef2.get())
                                            .setTitle("splash2_interaction")
                                            .setSkippable(false),
                                    new AdListenerForwarder(MainActivityBase.this)
                            );
                }

                private void showFullscreenAd() {
                    ServiceManager
                            .getAdService()
                            .showFullScreen(
                                    new AdSlotBuilder(activityRef2.get())
                                            .setTitle("splash2_fullscreen")
                                            .setSkippable(false),
                                    new RewardVideoForwarder(MainActivityBase.this));
                }

                // Closing or failing advances the queue without showing anything.
                public void onClosed(boolean z) {
                    onSplashDone(z);
                }

                public void onError(boolean z, String str) {
                    onFallback(z, str);
                }

                @Override
                public void onAdEvent(String s, String s1, String s2) {
                }

                private void onSplashDone(boolean z) {
                    scheduleNext();
                }

                private void onFallback(boolean z, String str) {
                    scheduleNext();
                }
            });
            if (finalIsInteraction) {
                ServiceManager
                        .getVideoCacheService()
                        .preloadInteraction(activityRef2.get(), "splash2_interaction");
            } else {
                ServiceManager
                        .getVideoCacheService()
                        .preloadFullScreen(activityRef2.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Replaces any earlier observer so ON_START and ON_STOP are never handled twice. The observer
     * watches the whole process. It flips isForeground as the app enters or leaves the foreground,
     * and on each ON_START it replays deferred service starts before calling onForegroundReady.
     */
    public void setupLifecycleObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                dispatchDeferredTasks();
                onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                onBackgroundReady();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    /**
     * Takes tasks from the head one by one and posts each to the main-thread handler, so they run
     * later in FIFO order. The loop stops if the app leaves the foreground or this activity is
     * finishing, leaving the rest for the next ON_START; an empty list returns at once.
     */
    public void dispatchDeferredTasks() {
        while (isForeground && !isFinishingOrDestroyed()) {
            if (deferredTasks.size() <= 0) {
                return;
            }
            Runnable remove = this.deferredTasks.get(0);
            this.deferredTasks.remove(0);
            this.handler.post(() -> remove.run());
        }
    }

    public void onForegroundReady() {
    }

    public void onBackgroundReady() {
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Acts only for a logged-in user, a code extra of splash2 or splash2_backup, and a
     * SplashActivity. An activity without an intent gets an empty code and is skipped.
     */
    public void onActivityCreatedCheck(Activity activity) {
        if (hasLogin() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if (!"splash2".equals(code) && !"splash2_backup".equals(code)) {
                return;
            }
            if (activity instanceof SplashActivity) {
                ServiceManager
                        .getConfigService()
                        .fetchConfig(jsonObject -> showSplash2Ad(jsonObject));
            }
        }
    }

    /**
     * The base class gets the first try. An unhandled non-empty key either opens the lucky-game
     * page, built from the web service base URL plus game/lucky with an orange toolbar, or goes to
     * UrlRouter, whose answer is returned. A handled key or an empty one returns the base result
     * unchanged.
     */
    @Override
    public boolean handleUrl(String s) {
        boolean handled = super.handleUrl(s);
        if (!handled && !TextUtils.isEmpty(s)) {
            if ("qfq_web_draw_packet".equals(s)) {
                WebPageService webPageService = ServiceManager.getWebService();
                Context context = activityRef2.get();
                WebPageConfig config = new WebPageConfig()
                        .setUrl(ServiceManager.getWebService().getBaseUrl() + "game/lucky")
                        .setToolbarBgColor("#f76a1a");
                webPageService.open(context, config.setPenetrable(true));
                return true;
            }
            return UrlRouter.getInstance().handle(s);
        }
        return handled;
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle bundle) {
        // An instance that is not the task root handles the push payload before super.onCreate. It
        // is marked so that onDestroy leaves the shared tab observer and deferred tasks alone.
        if (!isTaskRoot()) {
            this.launchedFresh = false;
            handleIntentPayload(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // handler and activityRef2 are set before super.initViews because the queue, deferred-task
        // and ad code in this class uses both without null checks.
        this.handler = new Handler(getMainLooper());
        this.activityRef2 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        this.splashHelper = KeyboardResizeHelper.attach(this.activityRef2.get());

        // The boolean from PermissionUtil decides whether the init state is reported, and it is
        // also passed to the login callback.
        boolean everCheck = PermissionUtil.fetchUninstallList(getApplicationContext());
        if (everCheck) {
            reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
        }
        setRefreshEnabled(false);

        LoginManager.getInstance().addCallback(new ResultCallbackAdapter(this, everCheck));
    }

    public void reportInitState(String str) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", str)
                .send();
    }

    /**
     * Once the splash content shows, the after-splash ad is preloaded so that showAfterSplashAd
     * can display it later under the same slot title.
     */
    @Override
    public void showContent() {
        super.showContent();
        reportInitState("\u542f\u52a8\u9875\u6709\u6548\u5c55\u793a");
        // 启动页展示
        loadBackSplash();
    }

    public void loadBackSplash() {
        if (isLoggedIn2()) {
            ServiceManager
                    .getConfigService()
                    // 启动页展示时加载插屏
                    .fetchConfig(jsonObject -> showBackSplashAd(jsonObject));
        }
    }

    /**
     * Only preloads. The choice of slot mirrors the type check in showAfterSplashAd:
     * splash_interaction for interaction and splash_fullscreen otherwise. A null config or a false
     * afterSplashad does nothing.
     */
    private void showBackSplashAd(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("afterSplashad")) {

            // 启动页展示时加载插屏
            if ("interaction".equals(jsonObject.optString("afterSplashadType"))) {
                ServiceManager
                        .getVideoCacheService()
                        .preloadInteraction(activityRef2.get(), "splash_interaction");
                return;
            }
            ServiceManager
                    .getVideoCacheService()
                    .preloadFullScreen(activityRef2.get(), "splash_fullscreen");
        }
    }

    @Override
    public Resources getResources() {
        // 不跟随系统字体缩放
        Resources originalRes = super.getResources();
        // Applies only when a subclass turns needsFontFix on and the user's font scale is not 1. A
        // default Configuration has fontScale 1, so the returned resources ignore the system
        // setting. A new configuration context is built on every such call.
        if (needsFontFix() && originalRes.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Resources newRes = this.createConfigurationContext(configuration).getResources();
            return newRes;
        }
        return originalRes;
    }

    public boolean needsFontFix() {
        return false;
    }

    /**
     * Sets where the shared callbacks forward their events; events arrive only between onMainShown
     * and onDestroy, while the callbacks are registered.
     */
    public void registerCallbacks(DelegatingLifecycleCallbacks delegatingLifecycleCallbacks) {
        this.lifecycleCallbacks.setDelegate(delegatingLifecycleCallbacks);
    }

    public void onCleanup() {
    }

    /**
     * Reports logged in to the base class in every case; session checks in this class go through
     * hasLogin and isLoggedIn2 instead.
     */
    @Override
    public boolean isLoggedIn() {
        return true;
    }

    public void advance2(boolean z) {
        advanceAfterSplash(z);
    }

    public void onUserInfoLoaded(UserInfo userInfo, ActionGroup userConfig) {
    }


    private void advanceAfterSplash(boolean z) {
        scheduleNext();
    }

    @Override
    public void onBackPressed() {
        if (handleBackInWebView()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Looks at the tab the pager currently shows. For a web tab, a back step in its history
     * consumes the key, and so does a fragment that reports it is closing. Every other case
     * returns false and normal back handling goes on. Both onBackPressed and onKeyDown use it.
     */
    public boolean handleBackInWebView() {
        IQfqModule module = null;
        if (this.pager != null) {
            module = this.pager.getModule(this.pager.getCurPageIndex());
        }
//        判断前台的页面是否是web_view
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebViewFragment) {
            WebViewFragment tab_fragment = (WebViewFragment) module.getFragment();
            WebView mWebView = tab_fragment.getWebView();
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            if (tab_fragment.getClosing()) {
//                正在关闭
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Every instance removes its own process observer. Only an instance created as task root
        // tears down the shared tab observer and deferred tasks. The flag is then reset for reuse.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        if (this.launchedFresh) {
            BottomTabManager.getInstance().removeObserver();
            this.deferredTasks.clear();
            onCleanup();
        }
        if (this.splashHelper != null) {
            this.splashHelper.detach();
        }
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.clear();
        }
        if (this.handler != null) {
            // Cancels any pending queue tick, scheduleNext step or deferred service start posted
            // to this handler.
            this.handler.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getAccountLiveData().removeObservers(this);
        getApplication()
                .unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.launchedFresh = true;
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackInWebView()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // An intent delivered to an existing instance is checked for a push payload here as well.
        super.onNewIntent(intent);
        handleIntentPayload(intent);
    }

    /**
     * Handles a push click only when the push app-id meta-data is set and the startup provider's
     * meta-data lists the push initializer; otherwise it returns without reading any extras.
     */
    private void handleIntentPayload(Intent intent) {
        if (intent != null) {
            if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                return;
            }
//          是否有个推sdk
            boolean isSupportGTPush = false;
            try {
                ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                Bundle bundle = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    boolean isHas = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    isSupportGTPush = isHas;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isSupportGTPush) {
                return;
            }
            // The payload extra is Base64 text holding JSON, decoded with the default charset,
            // UTF-8 on Android. A switchTab action passes actionValue to the bottom tab manager,
            // and invalid JSON is logged and ignored.
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    if ("switchTab".equals(jsonObject.optString("actionType"))) {
//                        切换tab
                        BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String tag = "payload = " + payload;

//            个推推送反馈
            try {
                // Feedback goes through reflection, so this class needs no compile-time link to
                // the push SDK. A missing class or method, a non-numeric gtaction or any other
                // failure lands in the empty catch and is dropped.
                String actionId = intent.getStringExtra("gtaction");

                tag = "sendFeedbackMessage onclick actionId:" + actionId;

                if (!TextUtils.isEmpty(actionId)) {
                    Class<?> pushManager = Class.forName("com.igexin.sdk.PushManager");
                    Object pushInstance = pushManager.getDeclaredMethod("getInstance").invoke(null);

                    String taskId = intent.getStringExtra("gttask");
                    String messageId = intent.getStringExtra("gtmessageid");
                    // Without a message id, one is made from taskId, the client id and a dash-free
                    // random UUID, hashed with MD5 and printed as unsigned hex. BigInteger drops
                    // leading zeros, so a digest starting with byte 0x0a gives 31 characters, not
                    // 32. A message id that came with the intent is reported as a click event
                    // instead.
                    if (TextUtils.isEmpty(messageId)) {
                        String clientId = (String) pushManager
                                .getMethod("getClientid", Context.class)
                                .invoke(pushInstance, getApplicationContext());
//                        没有消息id时用taskId、clientId和随机串生成
                        String qs = taskId + clientId + UUID
                                .randomUUID()
                                .toString()
                                .replaceAll("-", "");
                        byte[] md5Bytes = MessageDigest
                                .getInstance("MD5")
                                .digest(qs.getBytes(StandardCharsets.UTF_8));
                        BigInteger bi = new BigInteger(1, md5Bytes);
                        messageId = bi.toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "\u70b9\u51fb")
                                .params("messageid", messageId)
                                .send();
                    }
                    tag = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionId, messageId);

                    if (actionId == null) {
                        return;
                    }
                    // gtaction has to be a decimal integer; the feedback call takes it as an int
                    // along with the task and message ids.
                    int actionIdInt = Integer.parseInt(actionId);
                    boolean result = (boolean) pushManager
                            .getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class)
                            .invoke(pushInstance, getApplicationContext(), taskId, messageId, actionIdInt);

                    tag = "sendFeedbackMessage onclick result:" + result;
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag and draining lets a task that was blocked while paused start again.
        this.isPaused = false;
        drainQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }


    /**
     * Checked when the delayed tick fires. If the screen was paused, the main page is not shown or
     * the queue has emptied, runState goes back to 0 so a later drainQueue can start over, and the
     * head stays in place.
     */
    private boolean hasPendingTask() {
        if (isPausedState() || !this.isMainShown || this.taskQueue.size() <= 0) {
            this.runState = 0;
            return false;
        }
        return true;
    }

    /**
     * Makes no start attempt; the task waits until postTask, onResume or the end of another task
     * calls drainQueue.
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    /**
     * Starts the head only from idle, with the main page shown and the screen not paused: it sets
     * runState to 1 and posts the run 200 ms later, when the state is checked again. A call while
     * a task runs has no effect, and an empty queue resets runState to 0.
     */
    public void drainQueue() {
        if (this.taskQueue.size() > 0) {
            if (this.runState != 0 || !this.isMainShown || isPausedState()) {
                return;
            }
            this.runState = 1;
            this.handler.postDelayed(this::runQueuedTask, 200);
            return;
        }
        this.runState = 0;
    }

    /**
     * Runs the head without removing it; removal waits for scheduleNext.
     */
    private void runQueuedTask() {
        if (hasPendingTask()) {
            taskQueue.get(0).run();
        }
    }

    /** A subclass that asks for no permissions returns true. */
    public boolean skipPermissionRequest() {
        return false;
    }

    /**
     * Requests permissions through the ad SDK only when the subclass allows it, the user is logged
     * in and the primary feature is on. The answer arrives in onPermissionResult.
     */
    public void requestPermissions() {
        if (skipPermissionRequest()) {
            return;
        }
        if (!ServiceManager.getSdkService().isLogin()) {
            return;
        }
        if (!ConfigFacade.isPrimaryFeatureEnabled()) {
            return;
        }
//        wm通用获取权限
        AdSdk.getInstance()
                .requestPermissions(
                        activityRef2.get(),
                        "YOUR_PERMISSION_APP_KEY",
                        i -> onPermissionResult(i)
                );
    }

    /**
     * Only result 1 queues initSdks, and only while the alert has not yet been shown in this
     * process.
     */
    private void onPermissionResult(int i) {
        if (i == 1 && !adShown) {
            postTask(() -> initSdks());
        }
    }

    /**
     * Checks adShown again because several queued copies may be waiting; each copy still calls
     * scheduleNext so that its own queue slot is released.
     */
    private void initSdks() {
        if (!adShown) {
            adShown = true;
            RiskAlertActivity.openRiskType1(activityRef2.get());
        }
        scheduleNext();
    }

    /**
     * Ends the running task: 100 ms later runNextTask drops the head and starts the next one. Each
     * queued task has to reach this, directly or through an advance method, or no later task runs.
     */
    public void scheduleNext() {
        this.handler.postDelayed(this::runNextTask, 100);
    }

    /**
     * Acts only while runState is 1, so a call with no running task changes nothing. Example: with
     * queue [A, B], A running and queueIndex 2, this leaves [B] and queueIndex 1, and drainQueue
     * schedules B.
     */
    private void runNextTask() {
        if (this.runState == 1) {
            queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runState = 0;
            drainQueue();
        }
    }

    public synchronized void addTaskFirst(Runnable runnable) {
        // When idle the task goes to index 0. Otherwise it goes to index 1, so the running head
        // that runNextTask will remove is not displaced. queueIndex is clamped to 0 and then
        // raised by one.
        taskQueue.add(this.runState == 0 ? 0 : 1, runnable);

        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;

        drainQueue();
    }

    public synchronized void insertTask(Runnable runnable) {
        // Places the task behind the entries counted by queueIndex, clamped to 0..size, and never
        // at index 0 while a task runs with queueIndex at most 0. Example: with an empty idle
        // queue, A lands at 0 (queueIndex 1) and starts; B, inserted while A runs, lands at 1
        // (queueIndex 2).
        int idx = (runState != 0 && queueIndex <= 0) ? 1 : (queueIndex < 0 ? 0 : (queueIndex > taskQueue.size() ? taskQueue.size() : queueIndex));
        taskQueue.add(idx, runnable);

        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;

        drainQueue();
    }

    @Override
    public void onMainShown(int position) {
        // Set before initFlow because drainQueue starts nothing while it is false.
        this.isMainShown = true;
        super.onMainShown(position);

        reportInitState("\u8fdb\u5165\u4e3b\u9875\u9762\u5c55\u793a");

        initFlow();
        // 设置权限列表
        List<TitledText> permissionItems = buildPermissionItems();

        PermissionActivity.setPermissionList(permissionItems);
        // From here on, every activity created in the app goes through onActivityCreatedCheck;
        // onDestroy unregisters the callbacks.
        getApplication()
                .registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // Each account update refreshes the stored balance and the subclass's tab config.
        UserViewModel
                .getInstance()
                .observeAccount(
                        this,
                        userInfo -> handleUserConfig(userInfo)
                );
        // 处理个推推送
        if (this.launchedFresh) {
            handleIntentPayload(getIntent());
        }
    }

    /**
     * model.ext carries the user info and model.model the action group. A null response passes two
     * nulls to onUserInfoLoaded, and the balance update runs only when user info is present.
     */
    private void handleUserConfig(ApiResponse<ActionGroup> model) {
        UserInfo userInfo = model == null ? null : model.ext;
        if (userInfo != null) {
            ServiceManager
                    .getUserService()
                    .updateBalance(
                            new BalanceInfo(
                                    userInfo.getSystime(),
                                    userInfo.getTs(),
                                    userInfo.getToken(),
                                    userInfo.getLtype(),
                                    userInfo.getUid(),
                                    userInfo.getSc(),
                                    userInfo.getCoin(),
                                    userInfo.getToday(),
                                    userInfo.getCash()
                            )
                    );
        }
//        刷新后台配置TabUI
        onUserInfoLoaded(userInfo, model == null ? null : model.model);
    }

    /**
     * Queues loadSplashConfig first when the user is logged in, then asks for permissions, whose
     * positive answer appends initSdks later. queueIndex is taken before the pending runnable is
     * appended. Example: [loadSplashConfig] gives queueIndex 1, the pending task lands at 1, and a
     * later insertTask(X) yields [loadSplashConfig, X, pending].
     */
    public void initFlow() {
        loadSplash();
        requestPermissions();
        initLayout();

        Runnable pendingRunnable = getPendingRunnable();
        queueIndex = taskQueue.size();
        if (pendingRunnable != null) {
            postTask(pendingRunnable);
        }
        onAfterInit();
    }

    public void loadSplash() {
        if (isLoggedIn2()) {
            postTask(() -> loadSplashConfig());
        }
    }

    /**
     * Returns four titled entries, each with an empty second text; a subclass can override this to
     * change what PermissionActivity lists.
     */
    public List<TitledText> buildPermissionItems() {
        List<TitledText> list = new ArrayList<>();
        list.add(new TitledText("\u7ba1\u7406\u6587\u4ef6\u5b58\u50a8\u6388\u6743", ""));
        list.add(new TitledText("\u624b\u673a\u7535\u8bdd\u6743\u9650", ""));
        list.add(new TitledText("\u5730\u7406\u4f4d\u7f6e\u6743\u9650", ""));
        list.add(new TitledText("\u65e5\u5386\u6743\u9650", ""));
        return list;
    }
}
