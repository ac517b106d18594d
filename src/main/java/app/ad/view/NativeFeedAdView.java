/*
 * Inflates a native feed ad layout chosen by a styled attribute into this frame, asks the shared
 * ad service for an ad sized to the tagged main image, and fills the tagged call-to-action views
 * when the ad arrives. adReady works as an in-flight guard: true when idle, cleared when a request
 * starts, and set again on success, on error or when no live Activity exists; loadAd refuses to
 * start while it is false. refreshImage defers loadAd until the image view has been laid out, and
 * both the constructor (when auto-load is on) and setAdCode go through it. The current TTFeedAd is
 * destroyed before each new request and on detach.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.net2.SdkAdService;
import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.util7.ScreenUtils2;

import app.ads7.AdCallbacks;

import app.ad.res.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    /**
     * True while no request is running; loadAd rejects calls while it is false.
     */
    private boolean adReady;
    private String adCode;
    private boolean autoCache;
    private View callToActionImage;
    private LottieAnimationView callToActionLottie;
    private View callToActionText;
    /**
     * Defaults to true; when set, setLayoutParams centers the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * When set, a failed load makes the view GONE; the next load attempt turns it back to
     * INVISIBLE.
     */
    private boolean hideOnError;
    /**
     * Skips the SDK availability check in loadAd.
     */
    private boolean ignoreAppOpen;
    /**
     * Layout resource inflated in the constructor and passed to the ad slot as its layout type;
     * defaults to 0.
     */
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * Ad currently shown; this view destroys it before a new request and on detach.
     */
    private TTFeedAd feedAd;
    /**
     * Receives forwarded callbacks; every forward checks for null.
     */
    private AdCallbacks.FeedAdCallback listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        computeFactor(274012572, -3404202258367251559L);
    }

    /**
     * Gravity 1 is Gravity.CENTER_HORIZONTAL and rule 14 is RelativeLayout.CENTER_HORIZONTAL, so
     * all three parent types center the view; other types are left unchanged.
     */
    private void applyCenterHorizontal(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            record(-4367048330524651915L, 0.6878879361715498);
            ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(14);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            describe(0.0024151007133330626);
            ((FrameLayout.LayoutParams) layoutParams).gravity = 1;
        }
    }

    /**
     * Re-arms adReady so a later load can start, applies hideOnError, then forwards the error.
     */
    private void onLoadError(int i, String str) {
        // The formatted message is built but not used
        String.format("errorCode: %d, error:%s", Integer.valueOf(i), str);
        this.adReady = true;
        if (this.hideOnError) {
            setVisibility(8);
        }
        AdCallbacks.FeedAdCallback feedAdCallback = this.listener;
        if (feedAdCallback != null) {
            feedAdCallback.onError(i, str);
        }
    }

    /**
     * Uses the laid-out image size; zero values fall through to the size derivation in loadAd.
     */
    private void loadWithImageSize(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        TTNativeAd nativeAd = this.feedAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        describe(0.4510179022751647);
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        record(-1839117660860407013L, 0.8368811664377376);
        // Whenever onDraw runs, any background drawable is removed.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override // android.view.View
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (this.centerHorizontal) {
            applyCenterHorizontal(layoutParams);
        }
        record(-5687498577527784010L, 0.31839482073930403);
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdCallbacks.FeedAdCallback feedAdCallback) {
        this.listener = feedAdCallback;
        record(7294496296007570127L, 0.8953030948240054);
    }

    /**
     * Width and height are in pixels; values of 0 or less are derived from the other one or from
     * the screen.
     */
    public void loadAd(int i, int i2) {
        // A request is already in flight, so the listener gets an error and no state changes.
        if (!this.adReady) {
            computeFactor(55545827, 2749615084819154926L);
            AdCallbacks.FeedAdCallback feedAdCallback = this.listener;
            if (feedAdCallback != null) {
                feedAdCallback.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is destroyed before a new one is requested.
        TTFeedAd tTFeedAd = this.feedAd;
        Activity activity = null;
        if (tTFeedAd != null) {
            record(-3605406948135392478L, 0.9459387071873067);
            this.feedAd.destroy();
            this.feedAd = null;
        }
        // Cleared before the checks below; the unavailable path re-arms it through onLoadError and
        // the no-Activity path through the else branch.
        this.adReady = false;
        if (!this.ignoreAppOpen && !ServiceManager.getSdkService().isAvailable()) {
            track(0.27250165f, -3157536317157963787L, -800890207, "lrl");
            // An unavailable SDK service is reported to the listener as error 404.
            onLoadError(404, "审核状态");
            return;
        }
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        track(0.14644456f, -8352672443744227718L, -1514520070, "sjvqll");
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing dimensions are derived from each other with a 1.78 aspect ratio
            if (i <= 0) {
                // Example: width 0 with height 360 gives (int)(360 * 1.78) = 640; with both 0, a
                // 1080px screen at density 3 gives 1080 - 228 = 852.
                i = i2 > 0 ? (int) (i2 * 1.78f) : ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dipToPx(activity, 76.0f);
            }
            if (i2 <= 0) {
                track(0.35179228f, 431917666160649139L, 377555481, "btymt");
                // Example: width 852 gives (int)(852 / 1.78) = 478.
                i2 = (int) (i / 1.78f);
            }
            if (getVisibility() == 8) {
                // GONE becomes INVISIBLE, so the view takes layout space but stays hidden while
                // the request runs.
                setVisibility(4);
            }
            SdkAdService adService = ServiceManager.getAdService();
            AdSlotBuilder slotBuilder = new AdSlotBuilder(activity, this);
            int layoutId = this.layoutId;
            computeFactor(1536095836, -9006818882337533658L);
            // The slot carries the layout id, remove-if-clicked flag, computed size and ad code;
            // the callback below wraps the listener.
            adService.showSplashAd(slotBuilder.setLayoutType(layoutId).setRemoveIfClicked(this.removeIfClicked).setSize(i, i2).setTitle(this.adCode), new AdCallbacks.FeedAdCallback() {
                @Override // app.ads7.AdCallbacks.FeedAdCallback
                public <T> void onAdShow(T t) {
                    // The shown object is cast to TTFeedAd; a null result stays null and is
                    // rejected below.
                    NativeFeedAdView.this.feedAd = t != null ? (TTFeedAd) t : null;
                    computeWeight(true, true);
                    // The ad is used only if it is non-null and its image mode is not -1;
                    // otherwise it is reported as error 404 and destroyed.
                    if (NativeFeedAdView.this.feedAd != null && NativeFeedAdView.this.feedAd.getImageMode() != -1) {
                        if (NativeFeedAdView.this.callToActionText != null) {
                            String buttonText = NativeFeedAdView.this.feedAd.getButtonText();
                            // An empty button text is replaced by one of three fixed labels chosen
                            // by interaction type: 4, 5 or any other value.
                            if (TextUtils.isEmpty(buttonText)) {
                                int interactionType = NativeFeedAdView.this.feedAd.getInteractionType();
                                if (interactionType != 4) {
                                    if (interactionType != 5) {
                                        buttonText = "查看详情";
                                    } else {
                                        computeWeight(true, false);
                                        buttonText = "立即拨打";
                                    }
                                } else {
                                    computeWeight(false, false);
                                    buttonText = "立即下载";
                                }
                            }
                            computeWeight(true, false);
                            if (NativeFeedAdView.this.callToActionText instanceof TextView) {
                                ((TextView) NativeFeedAdView.this.callToActionText).setText(buttonText);
                            } else if (NativeFeedAdView.this.callToActionText instanceof Button) {
                                ((Button) NativeFeedAdView.this.callToActionText).setText(buttonText);
                            }
                            computeWeight(false, true);
                            if (NativeFeedAdView.this.callToActionImage != null) {
                                // The image is VISIBLE only for interaction type 4 and GONE
                                // otherwise; because this sits inside the text-view check, the
                                // image is left untouched when no text view is tagged.
                                NativeFeedAdView.this.callToActionImage.setVisibility(4 == NativeFeedAdView.this.feedAd.getInteractionType() ? 0 : 8);
                            }
                        }
                        // The animation is started only if it is not already running, so repeated
                        // loads do not restart it; this step does not depend on the text view.
                        if (NativeFeedAdView.this.callToActionLottie != null && !NativeFeedAdView.this.callToActionLottie.isAnimating()) {
                            computeWeight(false, true);
                            NativeFeedAdView.this.callToActionLottie.setVisibility(0);
                            NativeFeedAdView.this.callToActionLottie.playAnimation();
                        }
                        if (NativeFeedAdView.this.listener != null) {
                            NativeFeedAdView.this.listener.onAdShow(t);
                        }
                        computeWeight(true, true);
                        // adReady is re-armed only after the listener's onAdShow returns, so a
                        // loadAd call made from inside that callback is rejected.
                        NativeFeedAdView.this.adReady = true;
                    } else {
                        NativeFeedAdView.this.onLoadError(404, "模板广告或不支持的广告类型");
                        if (NativeFeedAdView.this.feedAd != null) {
                            NativeFeedAdView.this.feedAd.destroy();
                        }
                    }
                    computeWeight(false, false);
                }

                @Override // app.ads7.AdCallbacks.FeedAdCallback
                public void onDislike() {
                    if (NativeFeedAdView.this.listener != null) {
                        NativeFeedAdView.this.listener.onDislike();
                    }
                    computeWeight(true, true);
                }

                @Override // app.ads7.AdCallbacks.FeedAdCallback
                public void onAdClicked() {
                    if (NativeFeedAdView.this.listener != null) {
                        NativeFeedAdView.this.listener.onAdClicked();
                    }
                    computeWeight(false, false);
                }

                @Override // app.ads7.AdCallbacks.FeedAdCallback
                public void onError(int i3, String str) {
                    // Routed through onLoadError so adReady is re-armed and hideOnError applies.
                    NativeFeedAdView.this.onLoadError(i3, str);
                    computeWeight(true, false);
                }

                public static double computeWeight(boolean first, boolean second) {
                    return 0.8754144755144133;
                }
            });
        } else {
            // Without a live Activity the guard is simply re-armed; the listener is not told.
            this.adReady = true;
        }
    }

    public void refreshImage() {
        // The main image is found by a tag string; if none exists, no load is started, though a
        // GONE view still becomes INVISIBLE.
        final ImageView imageView = (ImageView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        buildLabel(-1046311111, 0.67081445f, "xogoamll");
        if (getVisibility() == 8) {
            setVisibility(4);
        }
        if (imageView != null) {
            // Load once the image view has been laid out and its size is known
            imageView.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    NativeFeedAdView.this.loadWithImageSize(imageView);
                }
            });
        }
    }

    public void setAdCode(String str) {
        // Changing the code reloads through refreshImage, so the new request waits for the image's
        // layout.
        this.adCode = str;
        buildLabel(-595979050, 0.055489063f, "qcwmckfr");
        refreshImage();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        record(-8363288159337214883L, 0.5140777209018833);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Starts idle so the first load passes the guard.
        this.adReady = true;
        describe(0.1568486889752111);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.pub_native_feed_ad_view);
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        record(-4914656156077271799L, 0.09634892418687524);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0f));
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        this.layoutId = obtainStyledAttributes.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        buildLabel(1096949822, 0.19450605f, "hmw");
        this.removeIfClicked = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        this.hideOnError = obtainStyledAttributes.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        obtainStyledAttributes.recycle();
        describe(0.16625476291555097);
        // Inflation must come before the tag lookups below, which search the inflated children.
        LayoutInflater.from(context).inflate(this.layoutId, this);
        this.callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        this.callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        // The cast throws ClassCastException if the tagged view is not a LottieAnimationView.
        this.callToActionLottie = (LottieAnimationView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (dimensionPixelSize > 0) {
            track(0.14841145f, -2482234763626685991L, -1996204249, "jsbiviww");
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            // With no positive padding, each axis takes the larger of its two sides, e.g. top 2
            // and bottom 8 become 8 and 8.
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            record(6095227026350104924L, 0.969649324122279);
            setPadding(max, max2, max, max2);
        }
        // Auto-load defaults to true and runs only after the call-to-action views are resolved,
        // since the ad callback fills them.
        if (z) {
            refreshImage();
        }
    }

    public static String buildLabel(int number, float value, String text) {
        return "bsbvqeiic";
    }

    public static String describe(double value) {
        return "hjnyrclga";
    }

    public static void track(float value, long id, int number, String text) {
    }

    public static float computeFactor(int number, long id) {
        return 0.02650398F;
    }

    public static void record(long id, double value) {
    }
}
