/*
 * Runs the app's home screen. onCreate keeps only a task-root instance, inflates the subclass
 * layout, hides the content container and starts the splash flow through SplashManager. When the
 * splash ends through onAdEvent or onFinish, showContent puts a fresh ModulePagerView in the
 * container and reveals it, and onFinish marks the tabs ready, reports the first main-page display
 * and starts optional background work. A main-thread Handler drives a stay timer that fires after
 * about 60 seconds of foreground time, and a repeating loop that offers apps from a server list
 * that are not yet installed. Reward results return through onActivityResult with request code 70
 * and lead to a newcomer reward request and dialog.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.config.AdConfig2;
import app.login.LoginManager;
import app.reward.model.ApiResponse;
import app.cache.AwakenInfo;
import app.cache.InstallRecord;
import app.reward.model.CheckinConfig;
import app.ads.ModulePagerView;
import app.reward.dialog.RewardResultDialog;
import app.ads2.AdLauncher;
import app.splash.state.SplashState;
import app.splash.SplashManager;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.VideoRewardActivity;
import app.net.HttpRequest;
import ads.core.AdSdk;
import app.feed.UserViewModel;
import app.feed.ApiUrls;
import app.config3.ResultCallbackAdapter;
import app.ads5.ApkInstaller;
import app.ads5.AppInfoUtils2;
import app.ads5.ConfigFacade;
import app.ads5.AdCache;
import app.ads5.PageRouter;
import app.ads5.ScreenStatusChecker;
import app.ads5.ToastUtil;
import app.ads6.AdHelper;
import app.webview.WebPageConfig;
import app.ads8.AdConfigBuilder;
import app.ads8.RewardDialogConfig;
import app.ads8.AdUtils;
import app.ads8.VideoShowDataListener;
import app.util10.ReceiverHelper;
import app.callback.AdProvider;
import security.CryptoUtil;
import app.install.InstallRequest;
import adconfig.ResultListener;
import typeref.JsonTypeToken;
import app.update.UpdateManager;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutId and may override the boolean hooks to switch parts of the
 * flow. With the defaults here, splash actions, user-info refresh and the secure window flag are
 * on, while login-dependent member flags, the install list, the withdraw list and analytics are
 * off.
 */
public abstract class BaseHomeActivity extends FragmentActivity implements AdProvider {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * Passed to requestActivityResult in reportStayTime and matched again in onActivityResult, so
     * both places must use the same value.
     */
    public static final int REQUEST_CODE_REWARD = 70;
    /**
     * Set in onCreate only for a task-root instance; most calls here pass activityRef.get(), and
     * reportStayTime returns early while this is still null.
     */
    public WeakReference<BaseHomeActivity> activityRef;

    /**
     * Either the first child of android.R.id.content (when that child is a ViewGroup) or the
     * content view itself; it stays invisible until showContent runs.
     */
    private ViewGroup contentContainer;
    public ModulePagerView pager;

    /**
     * Example: a press at t=0 shows the toast, a second press at t=800 ms moves the task to the
     * back, and a press at t=1500 ms shows the toast again.
     */
    private long lastBackPressTime;

    /**
     * Set once by reportMainShown; onResume refreshes the timer and user data only after this is
     * true.
     */
    public boolean mainShown;
    private Runnable periodicRunnable;
    /**
     * Bound to the main looper, so every delayed callback in this class runs on the UI thread.
     */
    private final Handler mainHandler;


    /**
     * Lets onResume skip the splash restart on the first resume, which follows onCreate where
     * initAds has already run.
     */
    public boolean firstResume = true;

    /**
     * Zero means the stay timer has not started; while it is zero, scheduleTimer posts with no
     * delay and onResume leaves it unchanged.
     */
    public long lastResumeTime;
    /**
     * Foreground time gathered since the last report; onPause adds to it and reportStayTime clears
     * it.
     */
    private long stayedMillis;
    private boolean refreshEnabled = true;

    /**
     * Holds the not-yet-installed entries that checkInstalled consumes one by one.
     */
    private List<InstallRecord> uninstallList;
    /**
     * Created once and reused, so onDestroy and onUninstallResult can remove exactly this callback
     * from the handler.
     */
    private Runnable pendingRunnable;

    public BaseHomeActivity() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Counts tab changes between onStayTick calls, using the interval from the loaded config.
     */
    private int tabClickCount;

    /**
     * Starts true, so the secure flag is not added until the screen check in onFinish sets it to
     * false.
     */
    private boolean fullScreenDisabled = true;

    @Override
    public void onAdEvent(String message, String did, String channel) {
        // Marks that the content is being shown from the splash path, so onFinish does not
        // call showContent a second time. onFinish clears the mark again.
        fromSplash = true;
        // The member flag is reported only while the page returned by CryptoUtil is "splash".
        if ("splash".equals(CryptoUtil.getCurrentPage())) {
            setMemberFlag(did, channel);
        }
        showContent();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A "reject" extra skips the reward and only sets the member flag LiveData.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                return;
            }
            // A missing count reads as 0, and a missing unit reads as null.
            float rewardCount = data.getFloatExtra("count", 0);
            String rewardUnit = data.getStringExtra("unit");
            // The dialog opens 2 seconds later, after VideoRewardActivity and CheckInActivity
            // below have been started.
            mainHandler.postDelayed(() -> {
                showRewardDialog(rewardCount, rewardUnit);
            }, 2000L);
            Intent newIntent = new Intent(activityRef.get(), VideoRewardActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Example: count 2 and unit "x" give the text "+2.0x".
            newIntent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", rewardCount, rewardUnit));
            startActivity(newIntent);
            CheckInActivity.launch(activityRef.get());
        }
    }


    private void showRewardDialog(float rewardCount, String rewardUnit) {
        CheckinConfig userInfoModel = UserViewModel.getInstance().getRepositoryLiveData().getValue();
        // Newcomers marked for no video skip the ad and go straight to the reward request.
        if (userInfoModel != null && userInfoModel.isNoVideo4NewCommer()) {
            fetchNewcomerReward(rewardCount, rewardUnit);
            return;
        }
        // With no config loaded, the reward-video layout and code are used rather than fullscreen.
        boolean isFullscreen = userInfoModel != null && userInfoModel.isShowFullScreenVideo();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder()
                .setTitle(isFullscreen ? "np_fullscreen" : "np_reward")
                .setLayoutMode(isFullscreen)
                .setEnabled(false);
        AdLauncher.loadAdByType(activityRef.get(), adConfigBuilder, new VideoShowDataListener() {
            // Filled by onVideoShow and sent later in onResponse; it stays null when the video was
            // never shown.
            private String did;

            @Override
            public void onVideoShow(String message) {
                did = message;
                AdCache.loadFeed(activityRef.get(), "np_award_feed");
            }

            @Override
            public void onResponse(boolean isSuccess, String channel) {
                // Only a successful video leads to the server reward; a failure just sets the
                // member flag LiveData to true.
                if (isSuccess) {
                    fetchNewcomerReward(rewardCount, rewardUnit);
                } else {
                    UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                }

                // The member flag is sent only while the current CryptoUtil page is "npVideo".
                if ("npVideo".equals(CryptoUtil.getCurrentPage())) {
                    setMemberFlag(channel, did);
                }
            }

            @Override
            public void onVideoSkip() {
                // On skip, this same listener object is handed to AdUtils.registerListener.
                AdUtils.registerListener(this);
            }
        });
    }

    /**
     * Posts to Home/DoFirst. On success it logs the server coin count, but the dialog shows the
     * caller's rewardCount and rewardUnit rather than that coin value.
     */
    public void fetchNewcomerReward(float rewardCount, String rewardUnit) {
        HttpRequest.newPost()
                .setUrl(ApiUrls.getDataV2ApiUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        int coinCount = 0;
                        try {
                            // A missing or non-integer "coin" leaves coinCount at 0, and the
                            // dialog still opens.
                            coinCount = json.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create("npWindows")
                                .params("gold_number", coinCount)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(),
                                        "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        RewardDialogConfig adConfigBuilder = new RewardDialogConfig()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                                .setRewardUnit(rewardUnit)
                                .setNoCache(true);
                        // Closing the dialog sets the member flag LiveData to true, as the reject
                        // and error paths also do.
                        RewardResultDialog.show(activityRef.get(), adConfigBuilder, "newcomer_rewarad_success", b -> {
                            UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                        });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Runs after success or failure; resetting to 0 makes the next
                        // scheduleTimer post reportStayTime with no delay.
                        lastResumeTime = 0;
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }
                });
    }

    /**
     * Matches the tab by URL against name. It returns false when the pager is missing, holds no
     * pages, or has no match.
     */
    public boolean selectTabByName(String name, String tab) {
        if (pager == null || pager.getPageSize() == 0) {
            return false;
        }
        int index = pager.findIndexByUrl(name);
        if (index != -1) {
            pager.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 切换到对应模块，没有对应标签时打开对应的网页
     */
    public boolean handleUrl(String moduleName) {
        // If the matching tab is already selected, the method moves on to the web mapping below
        // and returns false unless the name is one of the three known ones.
        if (pager != null) {
            int index = pager.getModulePosition(moduleName);
            if (index >= 0 && index < pager.getPageSize() && index != pager.getCurPageIndex()) {
                pager.setCurPage(index);
                return true;
            }
        }
        // Only three module names set a URL, and the turntable page gets no title; any other name
        // leaves the URL empty.
        WebPageConfig webPageConfig = new WebPageConfig();
        if ("qfq_web_idiom".equals(moduleName)) {
            webPageConfig.setTitle("猜成语")
                    .setUrl(ApiUrls.getWebUrl() + "game/idiom")
                    .setToolbarBgColor("#4e01d3")
                    .setPenetrable(false);
        } else if ("qfq_web_scrapcard".equals(moduleName)) {
            webPageConfig.setTitle("刮刮卡")
                    .setUrl(ApiUrls.getWebUrl() + "game/scratchcard")
                    .setToolbarBgColor("#f76a1a")
                    .setPenetrable(false);
        } else if ("qfq_web_lucky_turntable".equals(moduleName)) {
            webPageConfig.setUrl(ApiUrls.getWebUrl() + "game/turntable")
                    .setToolbarBgColor("#ffffff")
                    .setPenetrable(false);
        }
        if (!TextUtils.isEmpty(webPageConfig.getUrl())) {
            PageRouter.openPage(activityRef.get(), webPageConfig);
            return true;
        }
        return false;
    }

    /**
     * 加载布局文件
     */
    public abstract int getLayoutId();

    /**
     * Order matters: the layout must exist before the container lookup, initAds starts the splash,
     * and the container is hidden until showContent reveals it.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // 获取内容布局
        ViewGroup contentView =  findViewById(android.R.id.content);
        // 只处理一层的情况
        if (contentView.getChildCount() > 0) {
            View childView = contentView.getChildAt(0);
            if (childView instanceof ViewGroup) {
                contentContainer = (ViewGroup) childView;
            }
        }
        if (contentContainer == null) {
            contentContainer = contentView;
        }
        // The result is ignored; only non-empty messages are sent to statistics.
        LoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean isSuccess) {
            }

            @Override
            public void onMessage(String message) {
                if (!StringUtils.isEmpty(message)) {
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", message)
                            .send();
                }
            }
        });
        initAds();
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    public void enableRefresh() {
        setRefreshEnabled(true);
    }

    private boolean tabsReady;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate instance finishes before activityRef and the views are set, so later
        // lifecycle methods guard against the nulls this leaves.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initViews(savedInstanceState);
    }

    /**
     * 展示内容
     */
    public void showContent() {
        // Each call builds a new pager; fromSplash stops onAdEvent and onFinish from both building
        // one.
        addTabPager();
        contentContainer.setVisibility(View.VISIBLE);
        // Posting delays the background change until the container has been laid out after
        // becoming visible.
        contentContainer.post(() -> {
            resetWindowBackground();
        });
        if (shouldShowSplash()) {
            UserViewModel.getInstance().handleActivityAction(activityRef.get());
        }
        UpdateManager.getInstance().checkUpdate(activityRef.get(), false);
    }

    public boolean shouldShowSplash() {
        return true;
    }


    public boolean isLoggedIn() {
        return false;
    }


    public boolean shouldFetchUninstall() {
        return false;
    }

    public boolean shouldShowPrivacy() {
        return true;
    }

    /**
     * 每次页面切换回来，重新获取用户变现信息和提现记录
     */
    public boolean shouldShowTip() {
        return false;
    }

    /**
     * Only a call with fromInit true loads menu items, binds the pager and tries the main-shown
     * report; false does nothing.
     */
    public void setSplashFinished(final boolean fromInit) {
        handleSplashState(fromInit);
    }

    public void bindPagerListener() {
        pager.loadModules(this);
    }


    /**
     * Sends "did|channel" as the value, for example did "a1" with an empty channel gives "a1|". It
     * returns early when did is empty or isLoggedIn is false, which is the default, and the
     * response is not used.
     */
    public void setMemberFlag(String did, String channel) {
        if (TextUtils.isEmpty(did) || !isLoggedIn()) {
            return;
        }
        HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(did) ? "" : did,
                        TextUtils.isEmpty(channel) ? "" : channel))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                });
    }

    private void handleSplashState(boolean fromInit) {
        if(fromInit) {
            UserViewModel.getInstance().loadMenuItems(this);
            bindPagerListener();
            reportMainShown();
        }
    }

    private boolean fromSplash;

    /**
     * Removes earlier ModulePagerView children before adding the new full-size pager. Each call
     * also adds another ResultCallbackAdapter to LoginManager.
     */
    private void addTabPager() {
        pager = new ModulePagerView(activityRef.get());
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View childAt = contentContainer.getChildAt(i);
                if (childAt instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(params);
        contentContainer.addView(pager);
        LoginManager.getInstance().addCallback(new ResultCallbackAdapter(BaseHomeActivity.this));
    }

    public boolean isWindowFlagSupported(){
        return true;
    }

    /**
     * Holds the activity weakly, so a registered receiver does not keep it reachable; on an
     * EXIT_APP broadcast it finishes the activity with no transition animation.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action, or a null intent, is ignored.
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }


    private void onPageTabSelected(int index) {
        onTabChanged(index);
    }


    private FinishBroadcast finishReceiver;

    /**
     * Runs inside initViews, so only instances that pass the task-root check register this
     * receiver.
     */
    private void registerExitReceiver() {
        // 注册广播，退出所有页面
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        finishReceiver = new FinishBroadcast(activityRef.get());
        ReceiverHelper.registerReceiver(activityRef.get(), finishReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        // A duplicate instance finished in onCreate never registered, so its field is null here.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * 初始化
     */
    public void initAds() {
        // Registers this activity as the splash listener before launching, so onAdEvent and
        // onFinish can be delivered. onResume calls this again if the content is still hidden.
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.launchSplash(activityRef.get());
    }

    private void setFullScreenDisabled(boolean b) {
        fullScreenDisabled = b;
    }

    /**
     * Hook called from onConfigLoaded after the configured number of tab changes; it is empty by
     * default.
     */
    public void onStayTick() {
    }

    /**
     * Returns null until showContent has created the pager.
     */
    public IQfqModule getCurrentModule() {
        if (pager != null) {
            return pager.getModule(pager.getCurPageIndex());
        }
        return null;
    }

    /**
     * Runs when the stay timer fires: it asks for the reward activity with code 70, clears the
     * stored time and reschedules. With lastResumeTime now non-zero and stayedMillis 0, the next
     * delay is 60000 ms.
     */
    private void reportStayTime() {
        if (activityRef == null) {
            return;
        }
        UserViewModel.getInstance().requestActivityResult(activityRef.get(), REQUEST_CODE_REWARD);
        stayedMillis = 0;
        lastResumeTime = System.currentTimeMillis();
        scheduleTimer();
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtil.showShortToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Sends the task to the background instead of finishing, so the activity and its
            // timers stay alive.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a later resume finds the content still hidden, the splash is started again unless
        // SplashState.ignoreResume is set.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashState.ignoreResume) {
            initAds();
        }
        firstResume = false;
        // Only moves the timestamp once the timer has started, so a zero keeps the first schedule
        // immediate.
        if (lastResumeTime != 0) {
            lastResumeTime = System.currentTimeMillis();
        }
        if (mainShown) {
            if (refreshEnabled) {
                scheduleTimer();
            }
            // User info is fetched only when shouldShowPrivacy returns true, which is the default.
            if (shouldShowPrivacy()) {
                UserViewModel.getInstance().fetchUserInfo();
            }
            if (shouldShowTip()) {
                UserViewModel.getInstance().refreshWithdrawList();
            }
        }
    }

    /**
     * The secure flag is added only while fullScreenDisabled is false. That field starts as true
     * and changes only through the ScreenStatusChecker callback in onFinish.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // 禁止截屏
        if (isWindowFlagSupported() && !fullScreenDisabled
                && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        // Adds the time spent since the last resume or window start, so scheduleTimer can shorten
        // the wait on the next resume.
        stayedMillis += System.currentTimeMillis() - lastResumeTime;
    }

    private void cancelTimer() {
        if (periodicRunnable != null) {
            mainHandler.removeCallbacks(periodicRunnable);
        }
    }

    /**
     * Example: 45000 ms already stayed gives a 15000 ms delay, 70000 ms gives 0, and a
     * lastResumeTime of 0 gives 0. Cancelling first keeps at most one pending post.
     */
    private void scheduleTimer() {
        cancelTimer();
        if (periodicRunnable == null) {
            periodicRunnable = this::reportStayTime;
        }
        long stick = 0;
        if (lastResumeTime != 0) {
            stick = Math.max(0, 60000L - stayedMillis);
        }
        mainHandler.postDelayed(periodicRunnable, stick);
    }

    /**
     * Turning refresh on schedules at once; turning it off removes the pending report.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        if (refreshEnabled) {
            scheduleTimer();
        } else {
            cancelTimer();
        }
    }

    /**
     * 切换标签
     */
    public void onTabChanged(int index) {
        // Hides the keyboard on every switch; the config-based counting runs only when the primary
        // feature is enabled.
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (ConfigFacade.isPrimaryFeatureEnabled()) {
            CryptoUtil.loadConfig(this::onConfigLoaded);
        }
    }

    private void onConfigLoaded(AdConfig2 config2) {
        if (config2 != null) {
            // Example: with an interval of 3, every third tab change resets the count and calls
            // onStayTick; an interval of 0 or less counts nothing.
            int frequency = config2.getTabClickInterval();
            if (frequency > 0) {
                tabClickCount++;
                if (tabClickCount >= frequency) {
                    tabClickCount = 0;
                    onStayTick();
                }
            }
        }
    }

    /**
     * Needs both the first page selection (tabsReady) and no earlier report. It is called from
     * both the splash path and onFinish, and only the first call after tabs are ready
     * records the event.
     */
    public void reportMainShown() {
        if (!tabsReady || mainShown) {
            return;
        }
        mainShown = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
        onMainShown(pager == null ? 0 : pager.getCurPageIndex());
    }

    /**
     * The main page is shown; called once, after the report above.
     */
    public void onMainShown(int position) {
    }

    /**
     * The splash run has ended (its end code given).
     */
    @Override
    public void onFinish(int pageIndex) {
        // The flag is cleared here, so a later onFinish without onAdEvent builds the content
        // again.
        if (!fromSplash) {
            showContent();
        }
        fromSplash = false;
        // Must be set before reportMainShown, which returns early while tabsReady is false.
        tabsReady = true;
        if (pager != null) {
            if (pager.getPageSize() > 0) {
                reportMainShown();
            }
            // The listener is attached only after the splash ends, so tab changes before that do
            // not reach onTabChanged.
            pager.setOnTabSelectedListener(this::onPageTabSelected);
        }
        if (shouldFetchUninstall()) {
            fetchUninstallList();
        }
        // The share-code binding runs 200 ms later on the main thread.
        mainHandler.postDelayed(this::initSdk, 200L);
        if (shouldInitAnalytics()) {
            initAnalytics();
        }
        if (isWindowFlagSupported()) {
            // The callback stores isFullScreen in fullScreenDisabled, which
            // onWindowAttributesChanged reads on the next attribute change.
            ScreenStatusChecker.checkScreenOn(getWindow().getAttributes(), isFullScreen -> setFullScreenDisabled(isFullScreen));
        }
    }

    public boolean shouldInitAnalytics() {
        return false;
    }

    /**
     * Runs only when a subclass makes shouldInitAnalytics return true.
     */
    public void initAnalytics() {
        AdSdk.getInstance().init(activityRef.get(), "YOUR_APP_KEY", false);
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Removes only the install loop runnable; the null checks cover instances that never
        // started it.
        if (pendingRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pendingRunnable);
        }
        super.onDestroy();
    }

    /**
     * Runs from the delayed post in onFinish.
     */
    private void initSdk() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 获取待安装应用列表
     */
    public void fetchUninstallList() {
        if (!isDestroyed() && !isFinishing()) {
            HttpRequest.newGet(null, "GetThreeDayNoInstallList")
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onResponse(JSONObject resp) {
                            super.onResponse(resp);

                            try {
                                ApiResponse<AwakenInfo> body = QfqStringUtil
                                        .fromJson(resp != null ? resp.toString() : null, new JsonTypeToken<ApiResponse<AwakenInfo>>() {
                                        }.getType());
                                // Only status 0 with a model continues; any other response ends
                                // the loop without scheduling a retry.
                                if (body == null || body.status != 0) {
                                    return;
                                }
                                if (body.model == null) {
                                    return;
                                }
                                AwakenInfo model = body.model;
                                List<InstallRecord> list = model.list;
                                // A zero interval becomes 180 seconds, which gives a suspendTime
                                // of 180000 ms.
                                if (model.awakenSeconds == 0) {
                                    model.awakenSeconds = 180;
                                }
                                int suspendTime = model.awakenSeconds * 1000;
                                if (list != null && !list.isEmpty()) {
                                    // Walking backwards lets remove(i) drop installed apps without
                                    // shifting entries not yet visited.
                                    for (int i = list.size()-1; i >= 0; i--) {
                                        InstallRecord it = list.get(i);
                                        // 已安装的应用过滤掉
                                        if (!ApkInstaller.isPackageInstalled(getApplicationContext(), it.Package)) {
                                            continue;
                                        }
                                        list.remove(i);
                                    }
                                    if (list.size() > 0) {
                                        if (uninstallList == null) {
                                            uninstallList = new ArrayList();
                                        }
                                        // Replaces any earlier entries, so the list holds only the
                                        // latest fetch.
                                        uninstallList.clear();
                                        uninstallList.addAll(list);
                                        if (pendingRunnable == null) {
                                            // The lambda is created once and keeps the suspendTime
                                            // of the first fetch, even if later fetches return a
                                            // different interval.
                                            pendingRunnable = () -> checkInstalled(suspendTime);
                                        }
                                        // 唤醒App安装
                                        mainHandler.postDelayed(pendingRunnable, suspendTime);
                                    }
                                }
                                // With nothing pending, the whole list is fetched again after
                                // suspendTime.
                                if (uninstallList == null || uninstallList.isEmpty()) {
                                    mainHandler.postDelayed(() -> refetchUninstall(), suspendTime);
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        private void refetchUninstall() {
                            fetchUninstallList();
                        }

                        private void retryList() {
                            fetchUninstallList();
                        }

                        // Runs only while the activity is alive and the app is in the foreground;
                        // in the background it waits one more interval. Each visited entry is
                        // removed, and the first one still not installed is offered through
                        // AdHelper.
                        private void checkInstalled(int suspendTime) {
                            if (!isDestroyed() && !isFinishing()) {
                                if (AppInfoUtils2.isAppForeground(getApplicationContext())) {
                                    try {
                                        boolean isStartOK = false;
                                        Iterator<InstallRecord> installItr = uninstallList.iterator();
                                        // Example: for [A installed, B not, C], A and B are
                                        // removed, B is offered, and C stays for the next run.
                                        while (installItr.hasNext() && !isStartOK) {
                                            InstallRecord ir = installItr.next();
                                            // 已安装的应用过滤掉
                                            if (!ApkInstaller.isPackageInstalled(getApplicationContext(), ir.Package)) {
                                                isStartOK = true;
                                                InstallRequest installRequest = new InstallRequest();
                                                installRequest.name = ir.Name;

                                                installRequest.fileAddress = ir.File_Address;
                                                installRequest.packageName = ir.Package;
                                                AdHelper.loadAd(activityRef.get(), installRequest, this::onUninstallResult);
                                            }
                                            installItr.remove();
                                        }
                                        // An empty list with nothing offered triggers a fresh
                                        // fetch; otherwise the loop runs again after suspendTime.
                                        if (!isStartOK && uninstallList.isEmpty()) {
                                            mainHandler.postDelayed(() -> retryList(), suspendTime);
                                        } else {
                                            mainHandler.postDelayed(pendingRunnable, suspendTime);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    mainHandler.postDelayed(pendingRunnable, suspendTime);
                                }
                            }
                        }

                        private void onUninstallResult(int code) {
                            // A code of -1 drops the waiting run and starts the next check right
                            // away.
                            if (code == -1) {
                                mainHandler.removeCallbacks(pendingRunnable);
                                mainHandler.post(pendingRunnable);
                            }
                        }

                    });
        }
    }

    /**
     * 重置窗口背景色
     */
    private void resetWindowBackground() {
        // Clears the window background once the content is visible, so only the layout's own
        // drawing shows.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
