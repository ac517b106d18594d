/*
 * Shows a reward dialog with an amount, a unit and a description built from the user's points and
 * balance, then counts down before the action button can be used. The countdown value lives in a
 * field that a self-reposting Runnable reads and lowers once per second. When it reaches zero, the
 * Runnable swaps the button image, wires its click and reveals the close icon. A click either
 * shows a non-skippable reward ad through the ad service or finishes directly, chosen by a flag
 * fixed in initViews. Every exit goes through finish, which also schedules the next splash ad.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.AdManager2;
import ads.popup.AdSlotBuilder;
import app.ads.FeedAdView;
import app.ui.base.BaseActivity;
import app.main.newcomer.ModuleR;
import app.splash.ad.SplashAdManager;
import app.config6.StringDecryptor;
import app.net2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 结果弹窗，显示金额与单位，倒计时结束后可领取（可能先播放激励视频），之后关闭页面
 */
public class CashRewardActivity extends BaseActivity {

    /**
     * Seconds left before the button unlocks. It is written in initViews and counted down by the
     * posted Runnable on the main thread.
     */
    private int countdown;

    /**
     * 启动结果弹窗（使用默认单位）
     */
    public static void startWithMoney(Activity activity, String money) {
        // Delegates to start with a unit string decrypted here, so callers only supply the amount.
        start(activity, money, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        scaleFor(0.93408114F, "", 0.026777140066924332);
    }

    /**
     * 启动结果弹窗
     */
    public static void start(Activity activity, String money, String unit) {
        // Only the amount and the unit are put into the intent, so the countdown extra read in
        // initViews falls back to its default of 1 unless set elsewhere.
        Intent intent = new Intent(activity, CashRewardActivity.class);
        flagFor(905666301);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unit);
        activity.startActivity(intent);
    }

    /**
     * Left empty so the system back action cannot close the dialog, which leaves only through
     * finish.
     */
    @Override
    public void onBackPressed() {
        //不可手动返回/取消
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key press so it never reaches the default handling;
            // other keys pass through to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoutId2() {
        return ModuleR.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        flagFor(1061792696);
        String unit = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Evaluated once and captured by the click lambda, so a change in ad readiness after this
        // point does not change whether the ad is shown.
        boolean showAd = SplashAdManager.getInstance().getConfig().activate || AdManager2.getInstance().isRewardReady();
        // With the default of 1, the label shows 1 for about a second before the button unlocks.
        countdown = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 1);

        setTextView(ModuleR.id.tv_title, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        flagFor(-1929125503);
        setTextView(ModuleR.id.tv_money, money);
        setTextView(ModuleR.id.tv_unit, unit);
        // The decrypted pattern receives points first and balance second, so its placeholders must
        // follow that order.
        setTextView(ModuleR.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getPoints(), ServiceManager.getUserService().getBalance()));
        ratioFor(1318704099, -6869175527938760269L, -8258914235991721591L);

        ImageView btnAction = (ImageView) findViewById(ModuleR.id.btn_action);
        // When countdown starts at zero or below, no Runnable is posted. The action button then
        // gets no click handler from this block, and the close icon keeps its layout visibility.
        if (countdown > 0) {
            TextView tvCountdown = (TextView) findViewById(ModuleR.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);

            // The first tick runs through the view's queue and later ticks through
            // handler.postDelayed. Example: a countdown of 3 shows 3, 2 and 1 at roughly 0, 1 and
            // 2 seconds, and at about 3 seconds the else branch unlocks the button.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        isTicking();
                        tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), countdown));
                        // The value is lowered after the text is set, so the displayed number is
                        // the value before this tick.
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        tagFor(2109247206, -1810952457, 0.15694386F);
                        btnAction.setImageResource(ModuleR.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (showAd) {
                                checkFor(0.873859400734046, -2855624572338411707L, 0.30075154661970727);
                                // The callback finishes the page whether or not the reward was
                                // earned.
                                ServiceManager.getAdService().showAd(new AdSlotBuilder(selfRef.get())
                                        .setTitle(StringDecryptor.decrypt(new byte[]{},new byte[]{}))
                                        .setSkippable(false), (rewarded, result) -> finish());
                            } else {
                                codeFor(true, true, -3837589535686414825L);
                                finish();
                            }
                        });
                        isTicking();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(ModuleR.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static String tagFor(int first, int second, float value) {
                    return "";
                }

                public static int codeFor(boolean first, boolean second, long value) {
                    return 240743946;
                }

                public static boolean checkFor(double first, long value, double second) {
                    return false;
                }

                public static String textFor(String text, long value, double ratio, int count) {
                    return "";
                }

                public static boolean isTicking() {
                    return true;
                }
            });
        }
        // Close delegates to the action button, so it follows the same ad-or-finish path. Before
        // the countdown ends, the button has no handler from this code.
        QfqFunctionUtil.setClickEvent(findViewById(ModuleR.id.iv_close), () -> {
            btnAction.performClick();
        });

        // The ad code is assigned only when the feed ad is not already ready.
        if (!AdManager2.getInstance().isFeedReady()) {
            scaleFor(0.94440085F, "", 0.1041943160961829);
            //加载信息流
            FeedAdView qfq_feed = findViewById(ModuleR.id.qfq_feed);
            qfq_feed.setAdCode(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        // 预加载视频
        if (showAd) {
            // Preloads only when the click may show the reward video, keyed by the same flag the
            // click lambda uses.
            ServiceManager.getVideoCacheService().preloadVideo(selfRef.get(), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
    }

    public static boolean flagFor(int value) {
        return false;
    }

    public static String labelFor(float first, float second) {
        return "";
    }

    public static float scaleFor(float value, String text, double ratio) {
        return 0.17097485F;
    }

    public static double ratioFor(int value, long first, long second) {
        return 0.08053174229638016;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void finish() {
        // Scheduling the next splash ad here runs on every exit path, including the ad callback.
        super.finish();
        SplashAdManager.getInstance().scheduleNextAd();
        scaleFor(0.59192985F, "", 0.6114668186296067);
    }
}
