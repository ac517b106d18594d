/*
 * Shows a withdrawal confirmation prompt for a payout channel and reports the user's choice back
 * to the caller. show puts the channel type into the intent. When a callback is given, show also
 * adds a key made from the callback's hashCode and parks the callback in a static map under that
 * key, because the object itself cannot travel in the intent. initViews reads both extras, looks
 * up the callback and styles the prompt for the channel. For users who confirmed privacy or are
 * logged in, it also shows a privacy checkbox that must be ticked before submitting. Confirming
 * starts a payment status query whose result goes to the callback, cancelling reports false, and
 * onDestroy removes the map entry.
 */
package app.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.main.R;

import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.login.LoginManager;

import app.ads5.PageRouter;
import app.ads5.ToastUtil;

import app.net2.ServiceManager;

import app.splash.PermissionUtil;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现确认弹窗
 */
public class WithdrawTipDialog extends BaseActivity {

    /**
     * Shared by every instance; entries are added by registerCallback and removed in onDestroy of
     * the activity whose listenKey matches.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    public static void registerCallback(String key, WithdrawCallback callback) {
        // The first callback registered under a key is kept, and a later one with the same key is
        // ignored rather than replacing it.
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    public static void show(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);

        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }

        activity.startActivity(intent);
    }

    private WithdrawCallback callback;
    private String withdrawType;
    private String listenKey;
    private CheckBox privacyCheckBox;

    @Override
    public void onDestroy() {
        // listenKey is null when no callback was passed; HashMap accepts a null key, so the lookup
        // simply finds nothing.
        if (callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }
        // A missing type falls back to "wechat". Any other unlisted value, including "xcx", also
        // gets the wechat look through the default case below.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        switch (withdrawType) {
            case "alipay":
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                setTextView(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::submitWithdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);

        // submitWithdraw repeats this condition. When it is false, privacyCheckBox stays null,
        // which is how submitWithdraw skips the tick check.
        if (PermissionUtil.isPrivacyConfirmed(getApplicationContext()) || LoginManager.getInstance().isLoginStateValid()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);

            int privacySelectorDrawable = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            if ("alipay".equals(withdrawType)) {
                privacySelectorDrawable = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
            }
            privacyCheckBox.setButtonDrawable(privacySelectorDrawable);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void submitWithdraw() {
        if (PermissionUtil.isPrivacyConfirmed(getApplicationContext()) || LoginManager.getInstance().isLoginStateValid()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        // 渠道类型：微信=1, 支付宝=2, 小程序=10
        int payWay = 1; // 微信默认
        // Example: "alipay" maps to 2, "xcx" maps to 10, and "wechat" or any other value keeps the
        // default 1.
        switch (withdrawType) {
            case "alipay":
                payWay = 2;
                break;
            case "xcx":
                payWay = 10;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }

        // finish runs right after the query starts. The result still arrives through notifyResult,
        // because the method reference holds this instance and reads its callback field.
        ServiceManager.getPayService().queryStatus(selfRef.get(), payWay, this::notifyResult);
        finish();
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void cancelWithdraw() {
        if (callback != null) {
            // Cancelling reports failure with a cancel message before closing, since BACK is
            // swallowed by onBackPressed and onKeyDown.
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void showPrivacyPolicy() {
        PageRouter.openPrivacyProtocol(selfRef.get());
    }

    private void showProtocol() {
        PageRouter.openProtocol(selfRef.get());
    }

    /**
     * Receives success and a message either from the payment status query or from cancelling.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }
}
