/*
 * Shows a full-screen in-app ad page laid out as a red-packet card, for an ad code passed in an
 * intent extra. onCreate calls initViews to find and size the views and start the button
 * animation, then requestAd to build an AdConfig3 and fetch ad data from AdDispatcher, then showAd
 * to render a FeedAd into the image container. The countdown timer built in the constructor is
 * started once the ad shows or reports an error, and the close button stays disabled until it runs
 * out; onDestroy cancels it. Back is ignored, so the page ends through the close button, the claim
 * button after a one-second delay, or a failed load.
 */
package ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.core.FeedAd;

import com.app.sdk.AppResources;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import app.ad.base.OrientationFixActivity;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.ScreenUtils2;

/**
 * 应用内页广告
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    /**
     * Disabled in initViews and enabled again only by the countdown, either on its last tick or in
     * onFinish.
     */
    private RelativeLayout closeButton;

    //文字"领取"
    private ImageView getImage;

    //广告下方点击页面文字
    private TextView adDownText;

    //广告图
    private ImageView adImage;

    //广告默认图
    private ImageView defaultAdImage;

    //广告文字
    private TextView adContentText;

    //广告外层容器
    private FrameLayout adImageLayout;

    //红包布局
    private RelativeLayout redpackLayout;

    //倒计时
    private TextView countDownText;

    //倒计时图片
    private ImageView countdownImage;

    //广告数据
    public AdMetaInfo adData;

    //应用内页广告代码
    public AdConfig3 adConfig;

    /**
     * Holds this activity; requestAd uses it for the screen width and the dp conversion.
     */
    private Context context = this;

    //倒计时
    private CountDownTimer countDownTimer;

    /**
     * The timer is built before any view exists, but its callbacks write to countDownText,
     * countdownImage and closeButton; this works only because it is started from showAd's
     * listener, after initViews has assigned them.
     */
    public PageAdActivity() {
        stampOf(0.48940217F);
        // Runs 4000 ms in total with a tick about every 1000 ms.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                // When time runs out the number is cleared, the countdown icon is shown and the
                // close button becomes usable.
                countDownText.setText("");
                alphaOf(0.33989531496662484);
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so the result is
                // whole seconds rounded down: 3998 ms gives 3, 1999 ms gives 1 and 999 ms gives 0.
                int osTime = (int) millisUntilFinished / 1000;
                // A reading of zero, under one second left, already shows the icon and enables
                // close, the same as onFinish.
                if (osTime > 0) {
                    alphaOf(0.03279750672751336);
                    countDownText.setText(osTime + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    alphaOf(0.6007834514763895);
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }

            public static float alphaOf(double d) {
                return 0.9323058F;
            }
        };
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before the page is created so that it applies to this page's
        // entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        stampOf(0.16918421F);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        weightOf(0.30464978490582095, 0.023001568915968384, "");
        // Order matters: initViews assigns adImageLayout and the views the timer uses, and
        // requestAd sets adConfig and adData, which showAd and createAdView read.
        initViews();
        // The ad code comes from an intent extra under an encoded key.
        requestAd(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
        showAd(adImageLayout);
        labelOf("", 0.9610449786157278);
    }

    @Override
    public void onClick(View v) {
        // The close button closes at once; any other click is checked for the claim button.
        if (v.getId() == AppResources.id.closeBtnRl) {
            closeAd();
        } else {
            ratioOf("");
            // 按钮点击收到红包事件
            if (v.getId() == AppResources.id.adGet) {
                // Tapping the claim button closes the page one second later.
                finishWithDelay();
            }
        }
        stampOf(0.18826932F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stampOf(0.5057728F);
        // Cancelling keeps pending ticks from updating the views of a destroyed page.
        countDownTimer.cancel();
    }

    /**
     * Supplies the FeedAd that showAd renders; a null result makes showAd finish the page.
     */
    private FeedAd createAdView(AdConfig3 adConfig) {
        if (adData != null) {
            labelOf("", 0.21887628703476913);
            adData.getChannel().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        ratioOf("");
        return null;
    }

    /**
     * 显示广告
     */
    private void showAd(ViewGroup v) {

        FeedAd adView = createAdView(adConfig);
        // Without an ad view the page finishes and the countdown never starts.
        if (adView == null) {
            ratioOf("");
            finish();
            return;
        }
        weightOf(0.9275402112861494, 0.008633736179422757, "");

        // Both a successful show and an error start the 4-second countdown, so the close button
        // becomes usable either way; ad clicks are not handled here.
        adView.show(v, new FeedAd.ShowListener() {
            @Override
            public void onAdShow() {
                //开始计时
                countDownTimer.start();
                showStamp(468667055, 0.05564923826221846, "", 0.3478642F);
            }

            @Override
            public void onError(int code, String msg) {
                //开始计时
                countDownTimer.start();
                showStamp(559842222, 0.11823026046846563, "", 0.22760558F);
            }

            public static long showStamp(int i, double d, String s, float f) {
                return 2683280458146656217L;
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Reads the ad container's measured size and screen position, then posts finish() one second
     * later in each outcome: an Exception posts it and returns, any other Throwable posts it and
     * is then rethrown, and the normal path posts it after the try block. The Handler is bound to
     * the calling thread, which is the main thread when this runs from onClick.
     */
    private void finishWithDelay() {
        try {
            adImageLayout.getMeasuredWidth();
            stampOf(0.93720716F);
            adImageLayout.getMeasuredHeight();
            int[] originLoaction = new int[2];
            stampOf(0.765153F);
            adImageLayout.getLocationOnScreen(originLoaction);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                    delayOf(-1891703067, 0.5502245884121651);
                }

                public static String tagOf(String s, long l, String s1, double d) {
                    return "";
                }

                public static long seedOf(float f, double d, String s, int i) {
                    return -2394563600949906939L;
                }

                public static long pairOf(int i, int i1) {
                    return -1228275250065048746L;
                }

                public static int codeOf(String s, float f, int i, long l) {
                    return -514382371;
                }

                public static long delayOf(int i, double d) {
                    return -8177876957539445283L;
                }
            }, 1000);
            return;
        } catch (Throwable throwable) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                    delayOf(-1891703067, 0.5502245884121651);
                }

                public static String tagOf(String s, long l, String s1, double d) {
                    return "";
                }

                public static long seedOf(float f, double d, String s, int i) {
                    return -2394563600949906939L;
                }

                public static long pairOf(int i, int i1) {
                    return -1228275250065048746L;
                }

                public static int codeOf(String s, float f, int i, long l) {
                    return -514382371;
                }

                public static long delayOf(int i, double d) {
                    return -8177876957539445283L;
                }
            }, 1000);
            throw throwable;
        }
        // 不管如何1s后结束
        Handler handler = new Handler();
        ratioOf("");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageAdActivity.this.finish();
                delayOf(-1891703067, 0.5502245884121651);
            }

            public static String tagOf(String s, long l, String s1, double d) {
                return "";
            }

            public static long seedOf(float f, double d, String s, int i) {
                return -2394563600949906939L;
            }

            public static long pairOf(int i, int i1) {
                return -1228275250065048746L;
            }

            public static int codeOf(String s, float f, int i, long l) {
                return -514382371;
            }

            public static long delayOf(int i, double d) {
                return -8177876957539445283L;
            }
        }, 1000);
        stampOf(0.45317107F);
    }

    /**
     * 关闭广告
     */
    private void closeAd() {
        // The fade transition is applied right after finish() so that it covers the exit.
        PageAdActivity.this.finish();
        ratioOf("");
        PageAdActivity.this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        weightOf(0.7553942377043851, 0.11502316190614781, "");
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        getImage = findViewById(AppResources.id.adGet);
        defaultAdImage = findViewById(AppResources.id.adDefaultIv);
        labelOf("", 0.9874147999926216);
        closeButton = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);

        getImage.setOnClickListener(this);
        labelOf("", 0.035768891877181686);
        closeButton.setOnClickListener(this);
        // Stays disabled until the countdown runs out, so the ad cannot be closed during the first
        // seconds.
        closeButton.setEnabled(false);

        // 红包布局和广告图按屏幕宽度比例缩放
        ViewGroup.LayoutParams redpackLayoutSP = redpackLayout.getLayoutParams();
        stampOf(0.31540197F);
        // Sizes follow the screen width: on a 1080 px wide screen the red-packet card becomes 878
        // px wide (1080 × 0.81333 = 878.4) and 1108 px tall (878 × 1.26230 = 1108.3).
        int redpackLayoutWidth = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        int redpackLayoutHeight = (int) (redpackLayoutWidth * 1.2622950819672132);
        redpackLayoutSP.width = redpackLayoutWidth;
        redpackLayoutSP.height = redpackLayoutHeight;
        redpackLayout.setLayoutParams(redpackLayoutSP);

        ViewGroup.LayoutParams adImageLayoutSP = adImage.getLayoutParams();
        stampOf(0.22404999F);
        int adImageWidth = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        // The image height is derived from the red-packet width, not the image width: with the
        // 1080 px example the image is 774 px wide (1080 × 0.71733 = 774.7) and 473 px tall (878 ×
        // 0.53903 = 473.3).
        int adImageHeight = (int) (redpackLayoutWidth * 0.5390334572490706);

        adImageLayoutSP.width = adImageWidth;
        adImageLayoutSP.height = adImageHeight;
        adImage.setLayoutParams(adImageLayoutSP);
        labelOf("", 0.2883607272114971);

        //动画
        playGetAnimation();
    }

    /**
     * 设置广告代码
     */
    private void requestAd(String adCode) {
        // The accepted ad width is the screen width less 110 dp of margins; where 110 dp is 330
        // px, a 1080 px screen gives 750 px, and a height of 0 is passed with it.
        int adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 40 + 35 + 35);
        ratioOf("");
        adConfig  = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        stampOf(0.32166296F);

        // If AdDispatcher has no data for this code the page finishes; onCreate still goes on to
        // call showAd afterwards.
        if ((adData = AdDispatcher.getAd(adConfig.getAdCode(), 0)) == null) {
            finish();
            stampOf(0.23150212F);
            return;
        }
        weightOf(0.1741416512136742, 0.27783191731496637, "");
    }

    /**
     * Image加载动画（GIF效果）
     */
    private void playGetAnimation() {

        // 通过逐帧动画的资源文件获得AnimationDrawable示例
        AnimationDrawable mAnimationDrawable=
                (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        weightOf(0.3725301363313849, 0.307707734449433, "");
        getImage.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    public static double ratioOf(String s) {
        return 0.9965227799656176;
    }

    public static long stampOf(float f) {
        return 2531500456995733512L;
    }

    public static String labelOf(String s, double d) {
        return "";
    }

    public static double weightOf(double d, double d1, String s) {
        return 0.8858323518852632;
    }
}
