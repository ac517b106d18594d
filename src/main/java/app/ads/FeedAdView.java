/*
 * A FrameLayout that hosts one feed ad. The constructor reads styled attributes for corner radius,
 * centering, ad code, padding and load flags, fixes the view's width, and loads the ad right away
 * unless auto-load is turned off. loadAd builds an AdConfigBuilder that targets this view and
 * hands it to AdLauncher. The listener it passes forwards show, error and click events to the
 * optional ShowListener. setAdCode and setAdCodeWithCache change the fields that loadAd reads and
 * then load again. Drawing paints a white rounded rectangle behind the children and removes any
 * background.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;

import app.ads2.AdLauncher;

import ads.core.FeedAd;

import app.ads5.ConfigFacade;
import app.util10.ScreenUtils2;

import app.ads8.AdConfigBuilder;
import app.ads8.AdListenerAdapter;

/**
 * 列表流广告
 *
 */
public class FeedAdView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private final int adWidth;
    private final int radius;
    /**
     * Starts from the qfq_ad_code attribute, so it is null when that attribute is absent. It is
     * passed to the builder's setTitle on every load.
     */
    private String adCode;
    /**
     * 是否要忽略启动广告开关
     */
    private boolean ignoreAppOpen;

    /**
     * In loadAd, autoCache goes to setEnabled and autoBackup goes to setAutoStart. Only autoCache
     * can change after construction, through setAdCodeWithCache.
     */
    private boolean autoCache;
    private boolean autoBackup;

    /**
     * Null until setListener is called. The callbacks in loadAd read this field when each event
     * arrives, so a listener set after loading still gets later events.
     */
    private FeedAd.ShowListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        //内边距 统一处理
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoRefresh = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // A positive padding attribute (default 5dp) is applied to all four sides. With zero, the
        // larger of start/end and the larger of top/bottom are mirrored, so the content stays
        // symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }

        // Example: a 1080px screen at 3x density with 5dp (15px) padding gives 1080 - 228 + 15 +
        // 15 = 882px. The value is computed once, so it does not follow later padding or
        // screen-size changes.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        // The load starts inside the constructor, before any setListener call. Only events that
        // arrive after a listener is set are forwarded.
        if (autoRefresh) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Adds horizontal centering to LinearLayout, RelativeLayout and FrameLayout params before
        // storing them. Other param types pass through unchanged.
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly adWidth whatever the parent offers, while the height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when the height exceeds the vertical padding, so a view still
        // collapsed to its padding shows nothing. It is drawn before super so the children paint
        // on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background set on the view is dropped at draw time, so only the rounded white card
        // shows behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    public void setListener(FeedAd.ShowListener l) {
        this.listener = l;
    }

    /**
     * 设置广告位并加载
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Loads only when ignoreAppOpen is set or the ConfigFacade switch is on, and only when the
        // context is an Activity. Otherwise the call does nothing and the listener hears nothing.
        if (ignoreAppOpen || ConfigFacade.isPrimaryFeatureEnabled()) {
            Context context = getContext();
            if (context instanceof Activity) {
                AdConfigBuilder builder = new AdConfigBuilder().setContainer(this).setTitle(adCode).setEnabled(autoCache).setAutoStart(autoBackup);
                AdLauncher.loadFeedAdWithView((Activity) context, builder, new AdListenerAdapter() {
                    @Override
                    public void onAdShow() {
                        // Each override runs the adapter's own handling first and then forwards
                        // the event to the listener.
                        super.onAdShow();
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int code, String reason) {
                        super.onError(code, reason);
                        if (listener != null) {
                            listener.onError(code, reason);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
            }
        }
    }

    /**
     * Replaces the autoCache flag, so the new value goes to setEnabled on this load and on every
     * later one.
     */
    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
