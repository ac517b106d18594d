/*
 * Decides whether to ask the user to turn on notifications, and shows a prompt for it that cannot
 * be cancelled. showIfNeeded returns early when notifications are already on or when today is
 * already recorded in MMKV. It then reads the manifest meta-data of the androidx startup
 * InitializationProvider to see which push SDK initializers are registered. One initializer,
 * combined with a login token, launches the prompt at once; the other launches it only after a
 * remote config lookup. The prompt's go button opens the notification channel settings and, 800 ms
 * later, the bottom guide window.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.ads5.NotificationHelper;
import app.login.LoginManager;
import app.net2.ServiceManager;
import app.ui.base.BaseActivity;
import app.util7.AppConfig;
import app.util7.DateFormatUtil;
import app.util7.ViewBinder;

import app.annotations3.ParamNullable;

import app.client.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限引导 Dialog
 */
public class NotifyPermissionDialog extends BaseActivity {

    // ── 公共入口 ────────────────────────────────────────────

    public static void showIfNeeded(Context context) {
        if (context == null) return;
        if (NotificationHelper.areNotificationsEnabled2(context)) return;

        // 每日最多展示一次
        String today = DateFormatUtil.formatToday("yyyy-MM-dd");
        MMKV kv = MMKV.defaultMMKV();
        // Today's date is stored before the push checks below, so the day counts as used even when
        // neither branch ends up launching the prompt.
        if (kv.decodeString("TIME_ASK_PERMISSION", "").equals(today)) return;
        kv.encode("TIME_ASK_PERMISSION", today);

        // 检查 InitializationProvider 的 meta-data 中登记了哪些推送 SDK 的初始化器
        boolean umengRegistered = false;
        boolean geTuiRegistered = false;
        // Any lookup failure, such as the provider not being declared, is only logged and leaves
        // both flags false, which skips both launch paths.
        try {
            ComponentName componentName = new ComponentName(
                    context.getPackageName(),
                    InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager()
                    .getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                geTuiRegistered = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                umengRegistered = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When both initializers are registered and the token is non-empty, this branch opens the
        // prompt immediately and the config path is never reached.
        if (umengRegistered && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getToken())) {
            launchDialog(context);
            return;
        }

        // 个推：先查 AB 配置，确认是否需要展示弹窗（异步）
        if (geTuiRegistered && !TextUtils.isEmpty(AppConfig.getConfigValue(context, "GETUI_APPID"))) {
            String cfgAbTestType = ViewBinder.getAbTestValue(context, "ABTEST_4_OPEN_GETUI");
            // The callback runs later. A null or empty result is treated like the enabling value,
            // so the prompt also shows when the config gives no answer.
            ServiceManager.getConfigService().fetchConfig(cfgAbTestType, (fallback) -> {
                if (TextUtils.isEmpty(fallback) || "geTuiTrue".equals(fallback)) {
                    launchDialog(context);
                }
            });
        }
    }

    // ── 内部逻辑 ────────────────────────────────────────────

    private static void launchDialog(Context ctx) {
        Intent intent = new Intent(ctx, NotifyPermissionDialog.class);
        // A non-Activity context needs NEW_TASK to start an activity, while an Activity caller
        // keeps the prompt in its own task.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(intent);
    }

    // ── UI ─────────────────────────────────────────────────

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Left empty, and onKeyDown also swallows BACK, so the prompt can only be left through its go
     * and close buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToSettings);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    private void goToSettings() {
        // If notifications were turned on while the prompt was open, the button just closes it.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // 打开系统通知设置，稍后展示操作引导
            NotificationHelper.openChannelSettings(this);
            // The guide is scheduled before finish and is launched from this activity 800 ms after
            // the settings screen opens.
            handler.postDelayed(NotifyPermissionDialog.this::openGuide, 800L);
        }
        finish();
    }

    private void closeDialog() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launchGuide(NotifyPermissionDialog.this);
    }
}
