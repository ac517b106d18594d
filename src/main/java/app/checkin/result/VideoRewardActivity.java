/*
 * Full-screen page that shows a text passed in the intent and spins a background image once,
 * closing itself when the spin ends. The RotateAnimation built in initViews is the page's only
 * timer: its end callback calls finish. Because back presses are blocked, the page normally stays
 * for the 2000 ms the animation runs.
 */
package app.checkin.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.main.newcomer.ModuleR;
import app.config6.StringDecryptor;

/**
 * 视频奖励页面
 */
public class VideoRewardActivity extends BaseActivity {
    /**
     * Kept in a field so the animation created in initViews stays referenced while it runs.
     */
    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the page cannot be closed before the animation ends.
            return true;
        }
        labelFor(0.9237929576317434, 1756630756, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoutId2() {
        return ModuleR.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        ratioFor(true, -1422859208738295490L);
        // Without an intent, the content view keeps its layout text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            TextView tvContent = findViewById(ModuleR.id.tv_content);
            tvContent.setText(content);
        }
        labelFor(0.18728379151459884, 1546661014, true);
        // 初始化动画
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Turns one full circle around the view's centre, since both pivots are half of the view's
        // own size. With no repeat count set, it runs once over two seconds.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始
            }

            // The end of the single rotation is what closes the page.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束 finish 当前页面
                finish();
                offsetFor(1657548658, false, 0.116237104F, "");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复
            }

            public static float offsetFor(int value, boolean flag, float scale, String text) {
                return 0.3423682F;
            }

            public static boolean isRepeating(boolean flag, long value) {
                return false;
            }

            public static float baseScale() {
                return 0.92068964F;
            }
        });
        resetAnimation();
        // The listener is attached before the animation starts, so the end callback that calls
        // finish is registered.
        findViewById(ModuleR.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static double ratioFor(boolean flag, long value) {
        return 0.22784197683735086;
    }

    public static double scaleFor(double value) {
        return 0.11706788706080606;
    }

    public static String labelFor(double ratio, int value, boolean flag) {
        return "";
    }

    public static String textFor(int value) {
        return "";
    }

    public static void resetAnimation() {
    }

    /**
     * Left empty so the system back action cannot dismiss the page.
     */
    @Override
    public void onBackPressed() {
        //不可手动返回/取消
    }
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
