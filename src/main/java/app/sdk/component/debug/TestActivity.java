/*
 * A password-gated diagnostics screen. onCreate inflates the layout and wires the confirm button
 * and a hidden tap-counter toggle. After verifyPassword's MD5 check passes, showAppInfo fills a
 * text block with app, channel, device and SDK identifiers, then fills five InfoListView panels:
 * two directly from local data and three from loader callbacks. Tapping the text block, or a value
 * in any panel, sends that text through copyToClipboard. lastClickTime and clickCount are used
 * only by the tap-counter handler, and start is the static entry point from any Context.
 */
package app.sdk.component.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.login.LoginManager;
import app.home.AppResources;
import app.sdk.component.debug.widget.item.InfoItem;
import app.sdk.component.debug.widget.InfoListView;

import app.ads.loader.ConfigInterfaceLoader;

import app.ads5.ToastUtil;

import app.ads.init.AdSdkManager;

import app.ads6.AdHelper;
import app.ads6.RequestHolder;

import app.config4.AppConfigCache;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class TestActivity extends AppCompatActivity {

    /**
     * Epoch milliseconds of the previous toggle tap. It is zero before the first tap, so the first
     * tap always starts a new run.
     */
    private long lastClickTime;
    /**
     * Length of the current run of quick taps. It is zeroed after the toggle fires.
     */
    private int clickCount;


    private void bindValueClick(InfoListView listView) {
        listView.setOnValueClickListener(this::copyRightText);
        recordCheckpoint(8314139990682011526L, true);
    }

    // Seven quick taps reset the login cache and force a WeChat login on next start
    private void onWechatToggleClick(View view) {
        // A gap of more than 800 ms starts a new run and counts this tap as 1. Taps at 0, 500,
        // 1000, 1500, 2000, 2500 and 3000 ms reach a count of 7 on the seventh tap.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            trackEvent(0.80373573F, -6493562964383601518L, "oteq", -25424918);
            clickCount = 1;
        } else {
            clickCount++;
            // The toggle fires exactly at 7. Because the count is then reset to 0 rather than 1,
            // continued fast taps need seven more taps to fire again.
            if (clickCount == 7) {
                clickCount = 0;
                trackEvent(0.8730207F, -8278194439466171458L, "lkm", -2121820337);
                LoginManager.getInstance().clearWechatLoginInfo(getApplicationContext());
                // The flag is persisted to preferences so it survives the restart the toast asks
                // for.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        trackEvent(0.7838885F, 7296062705995813633L, "npwfht", 1830210865);
        // The time is updated on every tap, including the one that fires. The 800 ms limit
        // therefore applies between consecutive taps, not to the run as a whole.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Reports whether the named class can be loaded. Any exception, including
     * ClassNotFoundException, yields false. The result feeds the hasDaemon line.
     */
    private boolean hasDaemonClass() {
        try {
            Class.forName("androidx.tool.kit.cp");
            trackEvent(0.46435255F, -7219934258390568394L, "hkntt", -1233208964);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Shows the debug info only when the entered password matches the stored MD5
    private void verifyPassword() {
        EditText editPwd = (EditText) findViewById(AppResources.id.edit_pwd);
        String password = editPwd.getText().toString();
        recordCheckpoint(-3812645162290054080L, false);
        // The comparison ignores case, so either hex case from encryptMD5ToString matches the
        // stored digest. On a mismatch nothing changes and the field stays open for another
        // attempt.
        if ("c0dc15ce093469c18646d44e9268b0d1".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))) {
            showAppInfo();
            // Hiding the field and the button removes the only trigger, so showAppInfo cannot be
            // run a second time from this screen.
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
        trackEvent(0.5257709F, -3060283660798247549L, "dxgcvxks", 1390047696);
    }

    private void bindWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClick);
    }

    private void copyTextOnClick(TextView tvInfo, View view) {
        copyToClipboard(tvInfo.getText());
    }

    /**
     * If getSystemService returns null, nothing is copied and no toast is shown. The clip is
     * created with a null label.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        recordCheckpoint(-4292445143578165415L, true);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void showAppInfo() {
        TextView tvInfo = (TextView) findViewById(AppResources.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        recordCheckpoint(4536935542836395758L, true);
        // The text is assembled in three stages and set only once, at the end. The last line has
        // no trailing newline.
        sb.append("应用信息:").append("\n").append("appId: ")
                .append(AdHelper.getAppId()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(LoginManager.getInstance().getConfig().getChannel()).append("\n");
        recordCheckpoint(-3640985970460671652L, false);
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n")
                .append("memberId: ").append(AdHelper.getDeviceId()).append("\n")
                .append("token: ").append(AdHelper.getChannel()).append("\n")
                .append("sdkVersion: ").append(AdHelper.getSdkVersion()).append("\n");
        recordCheckpoint(7641099470648102398L, true);
        // The componentVersion line joins the fixed string and "6.0.0" with a hyphen.
        tvInfo.setText(sb.append("componentVersion: ").append("lbhqlnsjv8.ibkvbipf4.iyhm8").append("-")
                .append("6.0.0").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(hasDaemonClass()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion()));
        trackEvent(0.78901577F, 1399471121480924228L, "lkifrdbaip", 1259087610);
        bindCopyClick(tvInfo);


        InfoListView infoListView = (InfoListView) findViewById(AppResources.id.rv_template_info);
        infoListView.setTextSize(16);
        trackEvent(0.040444493F, -2700853631100836501L, "brdrufung", 2112793078);
        // If the session JSON is empty, the panel is left unset, but its value-click listener is
        // still bound below.
        String templateJson = QfqStringUtil.toJson(RequestHolder.getClient().getSession());
        if (!TextUtils.isEmpty(templateJson)) {
            infoListView.setJsonText(templateJson);
        }
        recordCheckpoint(-1937433732891301067L, true);
        bindValueClick(infoListView);


        InfoListView infoListView1 = (InfoListView) findViewById(AppResources.id.rv_ad_info);
        infoListView1.setTextSize(16);
        recordCheckpoint(-4683496342628875388L, false);
        String ad = AdHelper.getMetaData();
        if (!TextUtils.isEmpty(ad)) {
            infoListView1.setJsonText(ad);
        }
        trackEvent(0.4940136F, 7714854159263717952L, "xdjciyrl", -1458805942);
        bindValueClick(infoListView1);

        InfoListView infoListView2 = (InfoListView) findViewById(AppResources.id.rv_function_info);
        trackEvent(0.86239386F, -225452939137293499L, "sbyx", 415805542);
        infoListView2.setTextSize(16);
        // The panel is filled whenever the callback delivers config. The click listener is bound
        // right after the request, without waiting for it.
        AppConfigCache.getInstance().requestHomeConfig(config -> {
            String json = QfqStringUtil.toJson(config);
            trackEvent(0.041412592F, -633671941893615476L, "qdhsg", -2007192799);
            if (!TextUtils.isEmpty(json)) {
                infoListView2.setJsonText(json);
            }
        });
        recordCheckpoint(2808132332431401982L, true);
        bindValueClick(infoListView2);

        InfoListView infoListView3 = (InfoListView) findViewById(AppResources.id.rv_function_info2);
        recordCheckpoint(1762656355272799667L, true);
        infoListView3.setTextSize(16);
        // Each fetch uses a fresh ConfigInterfaceLoader. Null data leaves the panel empty.
        new ConfigInterfaceLoader().fetchFunctionConfigData(data -> {
            if (data != null) {
                infoListView3.setData(data);
            }
            recordCheckpoint(-871385616795799411L, true);
        });
        trackEvent(0.80725676F, 4034397723008921272L, "iucbr", 1827619781);
        bindValueClick(infoListView3);

        InfoListView infoListView4 = (InfoListView) findViewById(AppResources.id.rv_withdraw_info);
        infoListView4.setTextSize(16);
        recordCheckpoint(7359677286426049804L, false);
        new ConfigInterfaceLoader().fetchWithdrawConfigData(data -> {
            if (data != null) {
                infoListView4.setData(data);
            }
            trackEvent(0.6770114F, -1271238966550332464L, "tgouuux", 841574946);
        });
        bindValueClick(infoListView4);
        trackEvent(0.48018545F, -4299338054925369829L, "fpyoogbng", -152183464);
    }

    private void bindCopyClick(TextView tvInfo) {
        tvInfo.setOnClickListener((it) -> copyTextOnClick(tvInfo, it));
        trackEvent(0.0851506F, 1666616956732335204L, "lmxjymqra", -469247943);
    }

    private String getExAdVersion() {
        // Reads the "ev" key from the default MMKV store. If the key is absent the result is null,
        // and StringBuilder then appends it as the text "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }


    /**
     * A null context returns without starting anything. FLAG_ACTIVITY_NEW_TASK allows the launch
     * from a non-Activity context such as the application.
     */
    public static void start(Context context) {
        if (context == null) {
            trackEvent(0.8829269F, -2260415562982414503L, "owkd", -851498898);
            return;
        }
        Intent intent = new Intent(context, TestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        recordCheckpoint(5329577467701412640L, true);
        context.startActivity(intent);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordCheckpoint(7674668496828664604L, true);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(AppResources.layout.activity_qfq_test);
        // All info panels stay empty until this button passes the password check.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::verifyPassword);
        bindWechatToggle();
        trackEvent(0.62878156F, -6502303506221795277L, "lahhlyfeyn", 1023897718);
    }

    // No-op stub; the result is never used
    public static long trackEvent(float f, long l, String s, int i) {
        return -9173043119897236915L;
    }

    // No-op stub; the result is never used
    public static boolean recordCheckpoint(long l, boolean z) {
        return false;
    }
}
