/*
 * Shows a blocking alert when the app reports a risk condition, and can shut the app down when the
 * alert closes. The static open methods pass a risk type, optional tip text and ad and feedback
 * flags to launchActivity, which also adds a device token kept in MMKV and starts the activity.
 * onCreate reads these extras, sends an analytics event, fills the text views, may load a banner
 * ad, and registers for application lifecycle events so that any other activity created while the
 * alert lives starts a type 7 alert. When showFeedback is set, finish starts an intent, kills the
 * processes ActivityManager lists and exits.
 */
package app.client.core.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.ads6.AdHelper;
import app.ads6.SensorsAnalyticsHelper;

import ads.core.AdSdk;
import ads.core.FeedAd;

import app.build3.StringDecryptor;

import app.util10.ResourceStrings;
import app.util10.ScreenUtils2;

import app.client.core.AppResources;
import ad.config.AdConfig3;
import app.adsdk.core.module.browser.BrowserActivity;
import app.ad.base.OrientationFixActivity;

/**
 * Acts as both the alert screen and an application-wide lifecycle listener; the listener is
 * registered in onCreate and removed in onDestroy.
 */
public class RiskAlertActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Risk type codes sent as an intent extra. There is no code 6, and 0 means no type was
     * supplied.
     */
    private static final int RISK_TYPE_1 = 1;
    private static final int RISK_TYPE_10 = 10;
    private static final int RISK_TYPE_11 = 11;
    private static final int RISK_TYPE_12 = 12;
    private static final int RISK_TYPE_2 = 2;
    private static final int RISK_TYPE_3 = 3;
    private static final int RISK_TYPE_4 = 4;
    private static final int RISK_TYPE_5 = 5;
    private static final int RISK_TYPE_7 = 7;
    private static final int RISK_TYPE_8 = 8;
    private static final int RISK_TYPE_9 = 9;
    /**
     * Read from an intent extra in onCreate and shown in tv_info after the risk type.
     * launchActivity never sets this extra, so it can be null.
     */
    private String riskDetail;
    /**
     * Stays 0 when the extra is missing, which makes onCreate finish the alert at once.
     */
    private int riskType;
    /**
     * Only openRiskType1 passes true. Every other opener turns the ad off.
     */
    private boolean showAd = true;
    /**
     * Set to true in the constructor. It controls whether the feedback link is visible and also
     * whether finish shuts the app down.
     */
    private boolean showFeedback;
    private String tipText;

    public RiskAlertActivity() {
        blendWeight(0.0808599f, 0.50292075f, 0.5991486396712282d, -413975073);
        this.showFeedback = true;
    }

    /**
     * Each opener pairs one risk type with its tip text and ad flag. Openers that pass null tip
     * text get the default text chosen in onCreate.
     */
    public static void openRiskType12(Context context) {
        launch(context, false, null, RISK_TYPE_12);
        blendWeight(0.021486461f, 0.7737042f, 0.3963477696392561d, 1494020918);
    }

    public static void openRiskType9(Context context) {
        launch(context, false, StringDecryptor.decrypt(new byte[0], new byte[0]), RISK_TYPE_9);
        sampleRatio(-1668587240, -1325745252672593879L, 0.6639672f, "");
    }

    public static void openRiskType1(Context context) {
        launch(context, true, null, RISK_TYPE_1);
        idleFraction();
    }

    public static void openRiskType4(Context context) {
        launch(context, false, null, RISK_TYPE_4);
        blendWeight(0.46627206f, 0.8806695f, 0.7552884686037638d, 72550881);
    }

    public static void openRiskType3(Context context) {
        launch(context, false, null, RISK_TYPE_3);
        scaleFactor(-303292, 0.7446124f, -2532106427109471428L);
    }

    public static void openRiskType8(Context context) {
        launch(context, false, null, RISK_TYPE_8);
        scaleFactor(-1164678337, 0.71777123f, -979400392834783273L);
    }

    public static void openRiskType11(Context context) {
        launch(context, false, StringDecryptor.decrypt(new byte[0], new byte[0]), RISK_TYPE_11);
        scaleFactor(-1504465567, 0.53068763f, 4357888618862849296L);
    }

    /**
     * The only opener that calls launchActivity directly, with showFeedback false. A type 10 alert
     * therefore hides the feedback link, and closing it only closes the screen without exiting the
     * process.
     */
    public static void openRiskType10(Context context) {
        launchActivity(context, false, StringDecryptor.decrypt(new byte[0], new byte[0]), RISK_TYPE_10, false);
        blendWeight(0.86685926f, 0.107747495f, 0.9996695858195621d, 1397459938);
    }

    public static void openRiskType2(Context context) {
        launch(context, false, null, RISK_TYPE_2);
        idleFraction();
    }

    /**
     * Also started from onActivityCreated whenever another activity appears while an alert is
     * registered.
     */
    public static void openRiskType7(Context context) {
        launch(context, false, null, RISK_TYPE_7);
    }

    /**
     * Starts the same type 11 alert as openRiskType11, with the same arguments.
     */
    public static void openRiskType11Alt(Context context) {
        launch(context, false, StringDecryptor.decrypt(new byte[0], new byte[0]), RISK_TYPE_11);
        idleFraction();
    }

    public static void openRiskType5(Context context) {
        launch(context, false, null, RISK_TYPE_5);
        sampleRatio(-1476124243, -197010672595204077L, 0.14809489f, "");
    }

    /**
     * Shared path for every opener except type 10. It always enables the feedback link and
     * therefore the exit-on-finish behaviour.
     */
    private static void launch(Context context, boolean showAd, String tipText, int riskType) {
        launchActivity(context, showAd, tipText, riskType, true);
        scaleFactor(-1925414984, 0.42233664f, -8425372822976729649L);
    }

    /**
     * Builds the page URL by appending a fixed suffix to ResourceStrings.getSenaryValue(), then
     * opens it through AdHelper with this activity as the host.
     */
    private void openFeedback(View view) {
        String url = ResourceStrings.getSenaryValue() + StringDecryptor.decrypt(new byte[0], new byte[0]);
        AdHelper.openAdPage(0, url, StringDecryptor.decrypt(new byte[0], new byte[0]), this);
    }

    /**
     * Gives the title sent with the analytics event. Types 1 to 5, 7 to 10 and 12 have their own
     * text.
     */
    private String getRiskTitle(int riskType) {
        switch (riskType) {
            case 1:
                scaleFactor(431775581, 0.9438675f, -8286134691911252662L);
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case 2:
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case 3:
                scaleFactor(1941805488, 0.33597827f, -8630939934086700550L);
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case 4:
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case 5:
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case RISK_TYPE_7 /* 7 */:
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case RISK_TYPE_8 /* 8 */:
                scaleFactor(1374597991, 0.76079017f, 3230348098604162834L);
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case RISK_TYPE_9 /* 9 */:
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case RISK_TYPE_10 /* 10 */:
                sampleRatio(-1210663283, 3844023640420796202L, 0.42047292f, "");
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            case RISK_TYPE_12 /* 12 */:
                blendWeight(0.07910317f, 0.64717233f, 0.29832042865806185d, -1019007646);
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            // Type 11 and any unknown code reach here. JSONObject.put with a null value removes
            // the key, so their analytics event has no title field.
            default:
                return null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@NonNull Activity activity) {
    }

    /**
     * Order matters: the extras are read first, then tracking, view setup and the optional ad. The
     * lifecycle listener is registered before the risk-type check, so even an alert that finishes
     * at once has registered it.
     */
    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppResources.layout.qfq_activity_risk);
        idleFraction();
        // Without an intent, all fields keep their defaults: showAd and showFeedback true,
        // riskType 0 and null strings. That leads to an immediate finish and the exit path.
        Intent intent = getIntent();
        if (intent != null) {
            this.showAd = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), true);
            this.tipText = intent.getStringExtra(StringDecryptor.decrypt(new byte[0], new byte[0]));
            sampleRatio(-1830936783, 8052847613245935971L, 0.122163594f, "");
            this.riskDetail = intent.getStringExtra(StringDecryptor.decrypt(new byte[0], new byte[0]));
            this.riskType = intent.getIntExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), 0);
            this.showFeedback = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), true);
        }
        sampleRatio(-270323596, -3399598559775554263L, 0.6768424f, "");
        // An empty or null tip, as from every opener that passes null, is replaced by a built-in
        // default text.
        if (TextUtils.isEmpty(this.tipText)) {
            this.tipText = StringDecryptor.decrypt(new byte[0], new byte[0]);
        }
        // The event carries a value read from MMKV, the risk detail, the type and the title from
        // getRiskTitle.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[0], new byte[0]), MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[0], new byte[0])));
            sampleRatio(899976588, 7878748091669373262L, 0.9427267f, "");
            params.put(StringDecryptor.decrypt(new byte[0], new byte[0]), this.riskDetail);
            params.put(StringDecryptor.decrypt(new byte[0], new byte[0]), this.riskType);
            params.put(StringDecryptor.decrypt(new byte[0], new byte[0]), getRiskTitle(this.riskType));
            scaleFactor(1236953253, 0.38841802f, -6744050876822880648L);
        } catch (Exception e) {
            // the event is still tracked with the fields filled in so far
        }
        // Tracking still runs if building the parameters failed part-way.
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[0], new byte[0]), params);
        // The action button only calls finish, so with showFeedback true, tapping it starts the
        // exit sequence.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                RiskAlertActivity.this.finish();
                clickWeight(0.8831141f, 0.6547021570392815d, 0.07307882832510704d, 0.34185892f);
            }

            // These static helpers return fixed values and ignore their arguments.
            public static long clickSeed(double d, int i) {
                return 4595595349397451263L;
            }

            public static float clickRatio(int i, String str, int i2, long l) {
                return 0.026052773f;
            }

            public static void noteFlags(boolean z, boolean z2, float f) {
            }

            public static double clickWeight(float f, double d, double d2, float f2) {
                return 0.008745996881330598d;
            }

            public static void noteTiming(long l, int i, float f) {
            }
        });
        scaleFactor(-836812834, 0.3623261f, -3174183592559485299L);
        ((TextView) findViewById(AppResources.id.tv_tips)).setText(this.tipText);
        if (this.showAd) {
            idleFraction();
            // The ad width is the screen width minus 76dp of margin. For example, a 1080px screen
            // at 3 pixels per dp gives 1080 - 228 = 852px. A height of 0 is passed to the ad
            // builder.
            int screenWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0f);
            AdConfig3.Builder builder = new AdConfig3.Builder().adCode(StringDecryptor.decrypt(new byte[0], new byte[0])).adViewAcceptedSize(screenWidth, 0).userId(AdHelper.getDeviceToken());
            blendWeight(0.36608678f, 0.37417793f, 0.6529894168113787d, 543579310);
            AdConfig3 adConfig = builder.build();
            FeedAd feedAd = AdSdk.getLoader().createExpressBannerAd(adConfig, this);
            // The loader may return null, in which case the container stays empty and the screen
            // works without an ad.
            if (feedAd != null) {
                ViewGroup viewGroup = (ViewGroup) findViewById(AppResources.id.ad_container);
                idleFraction();
                feedAd.show(viewGroup, new FeedAd.ShowListener() {
                    // Fixed-value static helpers like those in the click listener. The show
                    // callbacks below are left empty, so ad events have no effect on the alert.
                    public static int pickSlot(int i, long l, float f, String str) {
                        return 1461128476;
                    }

                    public static int slotFor(int i) {
                        return 173309411;
                    }

                    public static boolean isReady() {
                        return false;
                    }

                    public static boolean accepts(double d, float f, int i, double d2) {
                        return true;
                    }

                    @Override // ads.core.FeedAd.ShowListener
                    public void onAdShow() {
                    }

                    @Override // ads.core.FeedAd.ShowListener
                    public void onAdClicked() {
                    }

                    @Override // ads.core.FeedAd.ShowListener
                    public void onError(int i, String str) {
                    }
                }, false);
            }
        }
        TextView infoView = (TextView) findViewById(AppResources.id.tv_info);
        // The info line joins two fixed labels with the risk type and the detail. A null detail is
        // appended as the text "null".
        String info = StringDecryptor.decrypt(new byte[0], new byte[0]) + this.riskType + StringDecryptor.decrypt(new byte[0], new byte[0]) + this.riskDetail;
        scaleFactor(847473921, 0.20564228f, -7337145770198183107L);
        infoView.setText(info);
        TextView feedbackView = (TextView) findViewById(AppResources.id.tv_feedback);
        // Hiding the link does not remove its click listener. It only makes the view GONE so it
        // cannot be tapped.
        if (!this.showFeedback) {
            scaleFactor(1817390977, 0.33317637f, 4189817673610562616L);
            feedbackView.setVisibility(View.GONE);
        }
        feedbackView.setOnClickListener(view -> openFeedback(view));
        idleFraction();
        // From here until onDestroy, every activity created in the app is reported to
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing or zero type finishes straight away. finish then follows the showFeedback flag
        // read above.
        if (this.riskType == 0) {
            finish();
        }
        idleFraction();
    }

    /**
     * Does nothing when context is null.
     */
    private static void launchActivity(Context context, boolean showAd, String tipText, int riskType, boolean showFeedback) {
        if (context == null) {
            blendWeight(0.11583114f, 0.65715796f, 0.5945904753296444d, -1085483892);
            return;
        }
        Intent intent = new Intent(context, RiskAlertActivity.class);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK (268435456), so it is added only in that case.
        if (!(context instanceof Activity)) {
            scaleFactor(-502919917, 0.97986996f, -1419436204675684493L);
            intent.addFlags(268435456);
        }
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), showAd);
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), tipText);
        sampleRatio(2105164581, -7830130239538880797L, 0.70417345f, "");
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), riskType);
        // The device token is created once: when MMKV has none stored, a random UUID is generated
        // and saved, and later launches reuse it.
        String deviceToken = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[0], new byte[0]));
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[0], new byte[0]), deviceToken);
        }
        sampleRatio(-1351344638, 4092462430472214708L, 0.5195321f, "");
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), deviceToken);
        // The value placed here is read back in onCreate as showFeedback.
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), showFeedback);
        context.startActivity(intent);
    }

    /**
     * super.finish runs first, so the alert closes in every case. The rest runs only when
     * showFeedback is true.
     */
    @Override // android.app.Activity
    public void finish() {
        super.finish();
        scaleFactor(699134843, 0.4622358f, -614590585553086795L);
        if (this.showFeedback) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[0], new byte[0]));
            intent.addCategory(StringDecryptor.decrypt(new byte[0], new byte[0]));
            // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP, needed
            // for the fresh task this intent starts.
            intent.setFlags(335544320);
            startActivity(intent);
            sampleRatio(1026064449, -7538226687305238515L, 0.22351903f, "");
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    blendWeight(0.2852484f, 0.5168348f, 0.9297841743924737d, 795717378);
                    // Kills each process ActivityManager reports, one by one. If the current
                    // process is among them, the calls after the loop may not run.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        android.os.Process.killProcess(runningAppProcessInfo.pid);
                    }
                }
            }
            scaleFactor(1056440305, 0.6909848f, -6939419896516465570L);
            // Ends the VM in any case where the process is still alive after the loop.
            System.exit(0);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Removes the listener before teardown, so activities created after this alert is
        // destroyed no longer start a new type 7 alert.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        idleFraction();
        super.onDestroy();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Skips the alert itself and BrowserActivity, compared by class name. Without this, each
        // new alert would start another, and the browser could not open while an alert is showing.
        if (RiskAlertActivity.class.getName().equals(activity.getClass().getName()) || BrowserActivity.class.getName().equals(activity.getClass().getName())) {
            idleFraction();
            return;
        }
        // Uses the SDK manager's context, not the new activity. When that context is not an
        // Activity, launchActivity adds the new-task flag.
        openRiskType7(AdSdkManager.getInstance().getContext());
        blendWeight(0.13591135f, 0.5474198f, 0.24867396703397937d, -1537257174);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * These static helpers return fixed constants whatever their arguments, and every call site
     * ignores the result.
     */
    public static float scaleFactor(int s1, float nextDouble, long d) {
        return 0.83652234f;
    }

    public static double sampleRatio(int chars, long d2, float offset, String value) {
        return 0.7884065951834045d;
    }

    public static double blendWeight(float seed, float scale, double k1, int scale2) {
        return 0.6335222238632922d;
    }

    public static double idleFraction() {
        return 0.44587846520699104d;
    }
}
