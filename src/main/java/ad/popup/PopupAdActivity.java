/*
 * Shows one feed ad in a popup-style activity and controls when the user may close it. onCreate
 * reads an ad code and a translucency flag from the launching intent, sizes the ad to the screen,
 * gets ad metadata from AdDispatcher, then has an AdFactory adapter render into the container. A
 * CountDownTimer keeps the close control disabled for a few seconds and restarts once the ad
 * reports it was shown. A close tap finishes at once or needs a second tap, depending on
 * channelIndex, adClicked and pendingClose. Missing ad code, metadata or adapter makes the
 * activity finish.
 */
package ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.core.FeedAd;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.AdFactory;
import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;

import com.sdk.app.AppResources;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;

public class PopupAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout, adContainer, closeLayout;
    private boolean useTranslucent;
    private String adCode;

    private AdConfig3 adRequest;
    private AdMetaInfo adInfo;

    private FeedAd adView;
    private int channelIndex;
    private CountDownTimer countDownTimer;

    /**
     * pendingClose marks that a first close tap was taken; adShown and adClicked are set only by
     * the ad's show listener.
     */
    private boolean pendingClose = false;
    private boolean adShown = false;
    private boolean adClicked = false;
    private TextView countTextView;
    private ImageView closeImage;
    private int adWidth;
    /**
     * Starts vertical; computeAdWidth overwrites it before it reaches the request builder.
     */
    private int orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;


    public PopupAdActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the fade animations apply to this activity's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        isPortrait();
        // Order matters: loadAdRequest fills adWidth, adRequest and adInfo for loadAd, and
        // initViews must find the close and countdown views before the timer touches them.
        loadAdRequest();
        initViews();
        showAdInContainer();
    }

    private void showAdInContainer() {
        loadAd(adContainer);
        adjustContainerWidth();
    }

    private void adjustContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void loadAdRequest() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly;
        // both extra keys come from StringDecryptor.
        adCode = getIntent().getExtras().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        useTranslucent = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        // no ad code
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }

        // compute ad width and orientation from the screen
        computeAdWidth();
        // get the ad content information
        adRequest = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdDispatcher.getAd(adRequest.getAdCode(), 0);

        // A null result or an empty ad id counts as a cancelled ad.
        boolean adCancellation = adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId());

        // cancel ad
        if (adCancellation) {
            finish();
            return;
        }

        // channelIndex stays 0 unless the metadata names a channel, and 0 makes any enabled close
        // tap finish at once.
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            channelIndex = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * Portrait example at 1080 px wide and density 3: 76 dp is 228 px, so adWidth is 852.
     * Landscape at 2340 px wide: half is 1170, 47 dp is 141 px, so adWidth is 1029.
     */
    private void computeAdWidth() {
        int screenWidth;
        if (isPortrait()) {
            screenWidth = ScreenUtils2.getScreenWidth(this);
            adWidth = screenWidth - ScreenUtils2.dpToPx(this, 76.0f);
            orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;
        } else {
            screenWidth = (ScreenUtils2.getScreenWidth(this) / 2);
            adWidth = screenWidth - ScreenUtils2.dpToPx(this, 47.0f);
            orientation = AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation; // obtain the configuration status
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);

        // close
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown enables it.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);

        countTextView = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelIndex == 0) {
                    finish();
                    return;
                }

                if (adClicked) {
                    finish();
                    return;
                }

                // first close request
                if (!pendingClose) {
                    // The first tap only sets pendingClose and calls finishIfNotShown, which
                    // finishes only if the ad was never shown; a second tap finishes.
                    pendingClose = true;
                    finishIfNotShown();
                } else {
                    finish();

                    // Plays the fade transition for the exit as well.
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }

            }
        });

        // translucent background when requested
        applyTranslucentTheme(useTranslucent);
    }

    private void finishIfNotShown() {
        if (!adShown) {
            finish();
        } else {
            try {
                int icon[] = new int[2];
                adContainer.getLocationOnScreen(icon);

            } catch (Exception e) {
                return;
            }
        }
    }

    private void applyTranslucentTheme(boolean b) {
        if (b) {
            // Color.parseColor throws IllegalArgumentException if the decrypted string is not a
            // color it recognises.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(PopupAdActivity.this
                    .getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    // display advertisements
    public void loadAd(RelativeLayout container) {

        // Depends on adInfo and adRequest set by loadAdRequest.
        adView = AdFactory.createAdapter(adInfo, adRequest, PopupAdActivity.this);
        if (adView == null) {
            finish();
            return;
        }


        adView.showAd(container, new FeedAd.ShowListener() {
            @Override
            public void onError(int code, String message) {

                // Shows the close control after a render error, though it stays disabled until the
                // countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                // A shown ad restarts the wait, so the close control unlocks three seconds after
                // the ad appears rather than after launch.
                resetCloseCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;

            }
        });

        // delay close display button
        delayShowClose();
    }

    private void delayShowClose() {
        // INVISIBLE keeps the control's layout space while hidden.
        closeLayout.setVisibility(View.INVISIBLE);
         startCountdown(3).start();
    }

    public void resetCloseCountdown() {
        // Cancels the earlier timer so only one countdown updates the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        startCountdown(3).start();
    }

    // countdown relay
    private CountDownTimer startCountdown(int countdown) {
        closeLayout.setEnabled(false);

        long renderingMillis;
        // A countdown of 3 gives 4000 ms, and zero or negative input also gives 4000 ms.
        if (countdown <= 0){
            renderingMillis = 4000;
        } else {
            renderingMillis = (countdown + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(renderingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2998 ms shows 2. A last tick under 1000
                // ms gives 0 and enables the close before onFinish.
                int restTime = (int) millisUntilFinished / 1000;
                if (restTime > 0) {
                    countTextView.setText("" + restTime);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }

            }


            @Override
            public void onFinish() {
                // Makes sure the control ends enabled and visible even if no tick reached zero.
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }
}
