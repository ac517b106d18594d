/*
 * A FrameLayout that inflates an ad template chosen by XML attributes and loads a native feed ad
 * into it through AdLauncher. The constructor reads the attributes, inflates the template, evens
 * out the padding and by default calls loadAd straight away. loadAd checks a config gate and that
 * the host Activity is alive, keeps the view measurable, and posts showAd on the template's
 * main-image view so that view has a real size. showAd passes that size with the stored settings
 * to AdLauncher.loadFeedAdWithOffset and forwards the results to the optional listener. When
 * centerHorizontal is set, any layout params given to this view are centred horizontally within
 * the parent.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.BaseSdkApplication;
import app.sdk.ads.R;
import app.ads2.AdLauncher;

import app.ads8.BaseFeedAdListener;

import app.ads5.ConfigFacade;
import app.util10.ScreenUtils2;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Defaults to true, so layout params are centred unless the attribute turns it off.
     */
    private final boolean centerHorizontal;

    private String adCode;

    /**
     * When true, loadAd skips the ConfigFacade gate.
     */
    private boolean ignoreAppOpen;

    private boolean autoCache;

    private BaseFeedAdListener listener;

    /**
     * Template inflated into this view; it must hold a view tagged with the main-image tag string
     * that loadAd looks up.
     */
    private int layoutId;

    /**
     * Passed straight through to AdLauncher.
     */
    private boolean removeIfClicked;

    /**
     * Edits the params object in place according to the parent type; params of any other type are
     * left unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            alwaysFalse(0.7143788F, "rrl", 0.8535992F, true);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Width and height are read before the view is set to GONE, so they still reflect the laid-out
     * image; only the error path below sets visibility again here.
     */
    private void showAd(final ImageView imageView, final Activity latest) {
        int width = imageView.getWidth();
        fixedFactor(8819866800808190786L, -1510840323969322676L, 0.1156356753199328, 2376660492506129342L);
        int height = imageView.getHeight();
        setVisibility(GONE);
        AdLauncher.loadFeedAdWithOffset(latest, layoutId, this, removeIfClicked, width, height,
                adCode, new BaseFeedAdListener() {
                    @Override
                    public void onAdError(int errorCode, String errorMessage) {
                        String.format("errorCode: %d, error:%s", errorCode, errorMessage);

                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(errorCode, errorMessage);
                        }
                        falseResult();
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        falseResult();
                    }

                    // Passed on unchanged to the outer listener, if one is set.
                    @Override
                    public void reportDefault() {
                        if (listener != null) {
                            listener.reportDefault();
                        }
                        fixedToken(9199566183858929637L, -6011715354552580024L, true, "yjm");
                    }

                    public static boolean falseResult() {
                        return false;
                    }

                    public static long fixedToken(long first, long second, boolean flag, String tag) {
                        return -2911474830834610977L;
                    }
                });
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        fixedScale(2638058091140660244L, -1356433305);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fixedLabel(3349873585067478561L, 0.89148945F);
        // Runs on every draw, so a background set later is dropped on the next draw.
        if (getBackground() != null) {
            // 禁用背景
            setBackground(null);
        }
        neverTrue(1244841200301001708L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centring happens before super, so the stored params already carry the gravity or rule.
        if (centerHorizontal) {
            fixedLabel(3485813134818995712L, 0.7971931F);
            centerChild(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(BaseFeedAdListener listener) {
        this.listener = listener;
        fixedLabel(928080515251605095L, 0.22637385F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        alwaysFalse(0.9397834F, "twiibbn", 0.6631083F, true);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        neverTrue(3471682306931318001L);
    }

    public void loadAd() {
        // Without ignoreAppOpen, a disabled primary feature stops the load here.
        if (!ignoreAppOpen && !ConfigFacade.isPrimaryFeatureEnabled()) {
            fixedLabel(-5080115161668127915L, 0.09735507F);
            return;
        }
        Activity hostActivity = null;
        // Only a context that is itself an Activity counts; any other context leaves hostActivity
        // null and nothing loads.
        if (getContext() instanceof Activity) {
            hostActivity = (Activity) getContext();
        }
        if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
            fixedFactor(-1168510960855298298L, -2115884491696873612L, 0.521809539689505, 8430432272332152082L);
            if (getVisibility() == GONE) {
                // 保证getWidth() > 0 && getHeight() > 0
                setVisibility(INVISIBLE);
            }

            // The tag string comes from the application's resources, so it matches the tag set in
            // the template layouts.
            final ImageView imageView = findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity activity = hostActivity;
            // Posting waits until after the pending layout pass, so the image has a measured size
            // when showAd reads it.
            imageView.post(() -> showAd(imageView, activity));
        }
        fixedFactor(-6424848769545340791L, 8753357997404898900L, 0.6602191785382727, -3281028874900620343L);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        neverTrue(7306412220454115944L);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);

        ignoreAppOpen = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        neverTrue(-4931685638256444860L);

        // Defaults to 5dp, so the else branch runs only when the padding is explicitly 0 or
        // negative.
        int adPadding = a.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);

        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        fixedFactor(957551147683459931L, 7430427664856865359L, 0.5343546622762025, -828908131505149701L);

        removeIfClicked = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        a.recycle();

        // 加载广告布局
        LayoutInflater.from(context).inflate(layoutId, this);

        // Example for the else branch: start 4, end 10, top 2, bottom 6 become 10, 6, 10, 6.
        if (adPadding > 0) {
            neverTrue(3185285139472327076L);
            setPadding(adPadding, adPadding, adPadding, adPadding);
        } else {
            // 使 start/end 与 top/bottom 一致
            int xyPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int yPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(xyPadding, yPadding, xyPadding, yPadding);
        }
        fixedFactor(-8932455730139110241L, -3498677073481569732L, 0.10203754372052165, -5974473579585634388L);

        // Defaults to true, so the ad loads during construction unless the attribute disables it.
        if (autoLoad) {
            loadAd();
        }
    }

    public static double fixedScale(long seed, int salt) {
        return 0.1652051037822997;
    }

    public static String fixedLabel(long seed, float ratio) {
        return "rcdocjeci";
    }

    public static boolean alwaysFalse(float start, String tag, float end, boolean flag) {
        return false;
    }

    public static double fixedFactor(long first, long second, double ratio, long third) {
        return 0.6203726262981902;
    }

    public static boolean neverTrue(long seed) {
        return false;
    }
}
