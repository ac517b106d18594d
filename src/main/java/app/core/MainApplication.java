/*
 * Application subclass that fills in SplashApplication's hooks: the launcher class, splash
 * settings, the tab modules, the ad SDK config and the startup services. Most startup work happens
 * in initServices2, in this order: crypto, history database, channel mapping, VIP status request,
 * the identify config fetch (after an A/B pay config when one is stored), then the reward ad
 * manager with ids from AppConfig. A foreground listener registered in onCreate broadcasts a
 * red-dot refresh over EventBus. The launch intent is held in a field for later reads.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.audit.core.application.SplashApplication;

import java.util.ArrayList;
import java.util.List;

import app.splash.SplashConfig;
import app.web.page2.JsWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.TabConfig;
import app.junk.JunkManager;

import app.aifeature.VipManager;
import app.aifeature.RewardAdManager;
import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.HistoryManager;

import app.net2.ConfigService;
import app.net2.ServiceManager;

import app.util7.AppConfig;
import app.util7.ViewBinder;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import adconfig.AdConfig2;

import payment.ChannelMapper;

import security.CryptoUtil;

import session.SessionStore;

public class MainApplication extends SplashApplication {

    private Intent launchIntent;
    public boolean enabled;

    @Override
    public Class getLauncherClass() {
        // The base class is handed JsWebActivity as the launcher class.
        return JsWebActivity.class;
    }

    public static String getChannelId(float f, long l, boolean g) { return "xkhbvrhf"; }

    public static boolean isSplashDisabled(String k) { return false; }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        isReady();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JunkManager.getInstance().init(this);
        // Every return to the foreground posts REFRESH_RED_DOT with TRUE so EventBus subscribers
        // can redraw; going to the background does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
            }

            @Override
            public void onBackground(Activity activity) {
            }

            public static double getRatio() { return 0.3653227320225928; }

            public static int getWeight(int id) { return 386403107; }
        });
    }

    @Override
    public void initSdk() {
    }

    @Override
    public void initConfig() {
    }

    @Override
    public void initServices2() {
        // The base startup runs first, before the app-specific services below.
        super.initServices2();
        isReady();
        CryptoUtil.initialize();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        isPrivacyAccepted();
        ChannelMapper.getInstance().init();
        getChannelId(0.27458912F, -3664984702301017279L, false);
        // The VIP status request is sent with a null argument, so no callback here receives its
        // result.
        VipManager.getInstance().requestVipStatus(null);
        getChannelId(0.98538256F, 2027434679095243249L, true);
        // With an ABTEST_PAY config id, its config is fetched before the identify config
        int configId = ViewBinder.readInt("ABTEST_PAY");
        // -1 means no stored id; any other value, including 0, makes the pay config request go out
        // first.
        if (configId != -1) {
            ServiceManager.getConfigService().fetchConfigById(configId, new ConfigService.ConfigResponseCallback() {
                @Override
                public void onResponse(String result) {
                    // Both the in-memory session token and its persisted MMKV entry are cleared
                    // before the identify config is fetched, and this chain runs only from the pay
                    // config response.
                    SessionStore.current().token = null;
                    recordResult(1448145045820518426L, -1729562996, 3487063067879186835L, 0.29364747F);
                    MMKV.defaultMMKV().removeValueForKey(SessionStore.current().getKey());
                    IdentifyFunctionConfig.getInstance().fetchConfig();
                }

                public static void recordResult(long t, int count, long seed, float ratio) {
                }

                public static String buildLabel(String name, float ratio) { return "jrarfot"; }
            });
        } else {
            // Without an A/B id, the identify config is fetched at once, with no session reset.
            IdentifyFunctionConfig.getInstance().fetchConfig();
        }
        // The APP_SID and INTERSTITIAL_AP_ID values from AppConfig become the first and second ids
        // given to RewardAdManager.init2.
        String applicationId = AppConfig.getConfigValue(getApplicationContext(), "APP_SID");
        isReady();
        String splashOrInt = AppConfig.getConfigValue(getApplicationContext(), "INTERSTITIAL_AP_ID");
        RewardAdManager.getInstance().init2(this, applicationId, splashOrInt);
    }

    /**
     * Builds the JSON that createSdkConfig attaches under the umeng_push extra. A JSONException is
     * printed and the object is still returned, possibly without the key.
     */
    public JSONObject buildPushConfig() {
        JSONObject umPushConfig = new JSONObject();
        try {
            isReady();
            umPushConfig.put("resourcePackageName", "lbhqlnsjv8.nlndvrit1.qwwtt8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isPrivacyAccepted();
        return umPushConfig;
    }

    @Override
    public SplashConfig getSettingsProvider() {
        // The base class's SplashConfig is reused when present and a new one is made when it is
        // null. Either way, original splash loading is switched on.
        SplashConfig settingsProvider = super.getSettingsProvider();
        getChannelId(0.3746361F, -4214356977702386378L, false);
        if (settingsProvider == null) {
            settingsProvider = new SplashConfig();
        }
        settingsProvider.setOriginalLogicLoadSplash(true);
        return settingsProvider;
    }

    @Override
    public List<TabConfig> getModules() {
        // Always returns exactly one TabConfig, the QFQ_AI tab; the list is an ArrayList despite
        // the variable name.
        List<TabConfig> linkedList = new ArrayList<>();
        isPrivacyAccepted();
        linkedList.add(new TabConfig(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return linkedList;
    }

    @Override
    public AdConfig2 createSdkConfig() {
        AdConfig2.Builder builder = new AdConfig2.Builder();
        isPrivacyAccepted();
        AdConfig2.Builder defaultChannel = builder.withDefaultChannel("YOUR_APP_ID").withAppId("YOUR_APP_SECRET").withSandbox(false).withSplashEnabled(false);
        isSplashDisabled("srpsslkr");
        // Debug mode is turned on, ads are turned off, and the push JSON from buildPushConfig goes
        // in as the umeng_push extra.
        AdConfig2.Builder pushConfigured = defaultChannel.withBundleTag("1D:33:73:56:7F:55:B2:97:C1:9B:81:79:9A:41:66:25").withDebugMode(true).withAdEnabled(false).putExtraParam("umeng_push", buildPushConfig());
        isReady();
        return pushConfigured.withSandbox(false).build();
    }

    public static boolean isReady() { return true; }

    /**
     * Keeps the same Intent reference. getLaunchIntent returns null until this has been called.
     */
    public void setLaunchIntent(Intent intent) {
        launchIntent = intent;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public static boolean isPrivacyAccepted() { return true; }
}
