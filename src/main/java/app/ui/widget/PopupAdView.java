/*
 * Shows a single feed ad inside a popup container whose close button stays disabled behind a short
 * countdown. The constructor's order matters: loadAd stores the full-screen flag, sizes the ad and
 * looks up its meta info and style code. initViews then inflates the layout and applies that flag,
 * and layoutAdContainer hands the container to an ad adapter before fixing its width. The adShown,
 * clicked and closeRequested flags, set by the ad listener and the close button, decide whether a
 * close tap removes the popup at once. When there is no ad code, no ad id or no adapter, the view
 * removes itself from its parent once it has been attached.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.core.FeedAd;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.AdFactory;
import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;

import com.sdk.app.AppResources;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;

public class PopupAdView extends FrameLayout {

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    private Context context;
    private CountDownTimer countDownTimer;
    private FeedAd adHandler;
    /**
     * Set by the first close tap on a styled ad that was not clicked, so the next tap removes the
     * popup.
     */
    private boolean closeRequested;
    private AdMetaInfo adInfo;
    /**
     * Set when the adapter reports the ad as shown; a first close tap removes the popup only while
     * this is still false.
     */
    private boolean adShown = false;
    private boolean fullScreen;

    /**
     * Replaced by computeSize from the current screen orientation, then passed to the ad config
     * builder.
     */
    private int orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;
    private int adType; // 广告样式代码，为 0 时点击关闭直接移除
    /**
     * Set when the ad is clicked; afterwards any close tap removes the popup.
     */
    private boolean clicked = false;

    private int adWidth;
    private String adCode;
    private AdConfig3 adConfig;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        super(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, fullScreen);
        initViews();
        layoutAdContainer();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);

        rootLayout = (RelativeLayout) rootView.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        containerLayout = (RelativeLayout) rootView.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) rootView.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = (ImageView) rootView.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = (TextView) rootView.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        // Close taps only arrive once the countdown has re-enabled closeLayout.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 样式代码为 0 时直接关闭
                if (adType == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    // 如果已点
                    if (clicked)
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    else if (!closeRequested) {
                        closeRequested = true;
                        requestDismiss();
                    }
                    // 己请求关闭,直接移除
                    else {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }


            }
        });
        // Relies on loadAd having already stored the fullScreen field.
        applyStyle(fullScreen);
    }

    private void applyStyle(boolean fullScreen) {
        if (fullScreen) {
            // Color.parseColor throws IllegalArgumentException if the decrypted text is not a
            // colour it recognises.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void layoutAdContainer() {
        showAdIn(containerLayout);
        adjustContainerWidth();
    }

    private void adjustContainerWidth() {
        // Runs after showAdIn, so the container keeps the width that was requested from the ad
        // config.
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    private void startCountdown() {
        // The close area stays hidden until the first timer's onFinish makes it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    // 广告未展示时直接移除
    private void requestDismiss() {
        // If the ad was never shown, the first tap removes the popup; otherwise the view stays and
        // closeRequested makes the next tap remove it.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopupAdView.this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                containerLayout.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Restarts the countdown from the beginning and shows the close area right away, while keeping
     * it disabled until the new timer finishes.
     */
    public void reshowClose() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    /**
     * The timer is kept in countDownTimer so that reshowClose can cancel it; any count of zero or
     * less falls back to the same 4000 ms as a count of 3.
     */
    private CountDownTimer createCountdown(int countdown) {
        closeLayout.setEnabled(false);
        // For 3, this gives (3 + 1) * 1000 = 4000 ms with 1000 ms ticks, so the text runs 3, 2, 1
        // before the close icon appears.
        long millisInFuture = (countdown > 0) ? (countdown + 1) * 1000 : 4000;

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2999 ms gives 2; a tick under 1000 ms
                // gives 0 and enables closing early.
                int secondsRemaining = (int) millisUntilFinished / 1000;
                if (secondsRemaining > 0) {
                    countText.setText("" + secondsRemaining);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void computeSize() {
        if (isPortrait()) {
            // In portrait the ad takes the screen width minus 76 dp, e.g. 1080 px at density 3
            // gives 1080 - 228 = 852 px.
            adWidth = ScreenUtils2.getScreenWidth(context) -
                    ScreenUtils2.dpToPx(context, 76);
            orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // In landscape the ad takes half the screen width minus 47 dp, e.g. 2340 px at density
            // 3 gives 1170 - 141 = 1029 px.
            adWidth = ScreenUtils2.getScreenWidth(context) / 2 -
                    ScreenUtils2.dpToPx(context, 47);
            orientation = AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    // The popup is built before it has a parent, so it leaves the parent once it is added.
    private void removeWhenAdded() {
        post(() -> {
            // The parent check also makes the removal a no-op if the view was removed before the
            // posted action ran.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopupAdView.this);
            }
        });
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        this.fullScreen = fullScreen;

        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            removeWhenAdded();
            return;
        }
        computeSize();


        // The requested height is 0, so only the width is fixed; the adapter decides the height.
        this.adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdDispatcher.getAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            removeWhenAdded();
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel()))
            adType = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
    }

    public void showAdIn(final RelativeLayout adContainer) {

        // The context must be an Activity, or this cast throws ClassCastException.
        adHandler = AdFactory.createAdapter(adInfo, adConfig, (Activity) context);
        if (adHandler == null) {
            removeWhenAdded();
            return;
        }

        adHandler.showIn(adContainer, new FeedAd.ShowListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Once the ad is visible, the countdown restarts so that the full wait is counted
                // from when it appears.
                reshowClose();
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // This only makes the close area visible; it becomes tappable once the running
                // timer re-enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        startCountdown();
    }
}
