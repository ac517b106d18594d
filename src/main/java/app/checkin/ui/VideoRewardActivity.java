/*
 * Shows the text passed in the "data" extra while a background image spins once clockwise around
 * its centre over 2 seconds. The activity then closes itself when the animation ends. onDestroy
 * cancels the animation if the activity is destroyed first.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.AppResources;

import app.ads5.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity  {

    private RotateAnimation mAnimationSet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        checkpoint(true, 0.5924858237411842);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        // The text is set only when a launching intent exists; a missing "data" extra yields null.
        if (intent != null) {
            checkpoint(true, 0.747389480760373);
            String content = intent.getStringExtra("data");
            TextView contentText= findViewById(AppResources.id.tv_content);
            contentText.setText(content);
        }
        // 初始化动画：顺时针旋转360度，持续2秒
        mAnimationSet = new RotateAnimation(
                0f, 360f, // 从0度到360度（顺时针）
                Animation.RELATIVE_TO_SELF, 0.5f, // 以自身为中心旋转
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        checkpoint(false, 0.1835016471478207);
        mAnimationSet.setDuration(2000); // 动画持续2秒
        // No repeat count is set, so the animation runs once and onAnimationEnd fires a single
        // time to close the screen.
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束，关闭当前图层
                finish();
                getPriority(true,0.6515215427426455);
            }

            public static int getPriority(boolean cond, double pri) {
                return -1882742979;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        checkpoint(false, 0.9691238477883439);
        // 找到背景图并启动动画
        View backgroundImage = findViewById(AppResources.id.iv_anim_bg);
        backgroundImage.startAnimation(mAnimationSet);
    }

    @Override
    public void onDestroy() {
        // 清理动画资源
        if (mAnimationSet != null) {
            checkpoint(true, 0.2588247657331797);
            // Cancelling the animation stops the rotation of the background view when the activity
            // is destroyed before the spin completes.
            mAnimationSet.cancel();
        }
        super.onDestroy();
    }

    // Returns a fixed value and has no side effects.
    public static String checkpoint(boolean flag, double value) {
        return "tulswi";
    }
}
