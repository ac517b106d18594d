/*
 * Hosts a banner ad in a fixed-width frame, requests it through the shared ad service and reloads
 * it on a timer. loadAd is the hub: the constructor (when auto-load is set), setAdCode, ON_RESUME
 * events and the main-thread handler all call it, and it throttles requests with lastLoadTime and
 * interval. It registers a lifecycle observer when none is held; ON_PAUSE and detachment clear
 * pending reloads, and detachment also removes the observer. Width is fixed once in the
 * constructor and forced in onMeasure, and an optional white rounded rectangle is painted behind
 * the children.
 */
package app.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.util7.ScreenUtils2;

import app.ads7.AdCallbacks;

import app.ad.res.R;

public class BannerAdView extends FrameLayout {
    /**
     * Radius in pixels of the backdrop rectangle; the default of 0 turns the backdrop off.
     */
    private final int cornerRadius;
    /**
     * Read from android:gravity with default 1 (Gravity.CENTER_HORIZONTAL) and copied into
     * whatever layout params the parent assigns.
     */
    private final int gravity;
    private LifecycleEventObserver lifecycleObserver;
    private AdCallbacks.BannerAdCallback listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the constructor sets it to an opaque white fill.
     */
    private final Paint paint = new Paint(1);
    private final int width;
    /**
     * Main-looper handler for reloads; it is always cleared with removeCallbacksAndMessages(null)
     * before a new post, so at most one reload is pending.
     */
    private Handler handler;
    /**
     * Uptime in milliseconds of the last request; 0 means nothing has loaded yet, so the first
     * loadAd call goes straight through.
     */
    private long lastLoadTime;
    /**
     * Reload period in milliseconds, default 30000; a value of 0 or less turns off both throttling
     * and periodic reloads.
     */
    private long interval;

    /**
     * For RelativeLayout only gravity 1 has an effect, mapped to rule 14 (CENTER_HORIZONTAL);
     * other values leave those params unchanged, as do unlisted parent types.
     */
    private void applyGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = this.gravity;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            isViewReady();
            int i = this.gravity;
            if (i == 1) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(14);
            }
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = this.gravity;
        }
        isViewReady();
    }

    /**
     * Resume asks for a load, which loadAd may still defer if the interval has not passed; pause
     * drops the pending reload so no requests are made in the background. Other events are
     * ignored.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            isViewReady();
            if (event == Lifecycle.Event.ON_PAUSE) {
                this.handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is drawn only when the content height (height minus vertical padding) is
        // positive, and before super.dispatchDraw so children paint on top; it spans the fixed
        // width rather than getWidth().
        if (this.cornerRadius > 0) {
            isViewReady();
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                float f = this.width;
                float f2 = height;
                int i = this.cornerRadius;
                canvas.drawRoundRect(0.0f, 0.0f, f, f2, i, i, this.paint);
            }
        }
        super.dispatchDraw(canvas);
        isViewReady();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        // Pending reloads are cancelled first; the observer is then removed and nulled so a later
        // loadAd can register a fresh one.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity componentActivity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (componentActivity != null && this.lifecycleObserver != null) {
            isViewReady();
            componentActivity.getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isViewReady();
        // Whenever onDraw runs, any background drawable is dropped, leaving the rounded rectangle
        // as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's width spec is ignored and the view is
        // always the fixed width; the height spec passes through.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.width, 1073741824), i2);
        isViewReady();
    }

    public void setInterval(long j) {
        // Takes effect on the next loadAd call; a reload already posted keeps its old delay.
        this.interval = j;
        isViewReady();
    }

    @Override // android.view.View
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Gravity is written into the params before the parent receives them.
        applyGravity(layoutParams);
        super.setLayoutParams(layoutParams);
        isViewReady();
    }

    public void setListener(AdCallbacks.BannerAdCallback bannerAdCallback) {
        this.listener = bannerAdCallback;
    }

    public void setAdCode(String str) {
        // Setting the code triggers an immediate load, still subject to the interval throttle.
        this.adCode = str;
        isViewReady();
        loadAd();
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        isViewReady();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        isViewReady();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        isViewReady();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        isViewReady();
        this.handler = new Handler(Looper.getMainLooper());
        isViewReady();
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.pub_banner_ad_view);
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.pub_banner_ad_view_android_gravity, 1);
        isViewReady();
        this.adCode = obtainStyledAttributes.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Padding defaults to 5dp; a positive android:padding is applied equally on all four
        // sides.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dipToPx(context, 5.0f));
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        this.interval = obtainStyledAttributes.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        isViewReady();
        obtainStyledAttributes.recycle();
        if (dimensionPixelSize > 0) {
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            isViewReady();
            // With no positive padding, each axis takes the larger of its two sides, e.g. start 4
            // and end 10 become 10 and 10.
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(max, max2, max, max2);
        }
        // Example: a 1080px screen, 76dp at density 3 (228px) and 15px padding per side gives 1080
        // - 228 + 30 = 882px.
        this.width = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dipToPx(context, 76.0f)) + getPaddingStart() + getPaddingEnd();
        isViewReady();
        // Auto-load runs last because loadAd reads the handler, interval and ad code set above.
        if (z) {
            loadAd();
        }
    }

    public static boolean isViewReady() {
        return true;
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads while the SDK service reports unavailable,
        // and no retry is scheduled.
        if (!this.ignoreAppOpen && !ServiceManager.getSdkService().isAvailable()) {
            isViewReady();
            return;
        }
        ComponentActivity componentActivity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (componentActivity != null) {
            isViewReady();
            // Without a live ComponentActivity context the call does nothing at all.
            if (!componentActivity.isFinishing() && !componentActivity.isDestroyed()) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long j = this.lastLoadTime;
                // Example with interval 30000: last load at 100000 and now 125000 gives 25000,
                // which is too soon, so the deferred branch below runs.
                if (j == 0 || uptimeMillis - j >= this.interval || this.interval <= 0) {
                    isViewReady();
                    // The timestamp is taken before the request so that calls arriving meanwhile
                    // are throttled.
                    this.lastLoadTime = SystemClock.uptimeMillis();
                    ServiceManager.getAdService().loadBannerAd(new AdSlotBuilder(componentActivity, this).setTitle(this.adCode).setLoaded(true), this.listener);
                    isViewReady();
                    if (this.lifecycleObserver == null) {
                        this.lifecycleObserver = new LifecycleEventObserver() {
                            @Override // androidx.lifecycle.LifecycleEventObserver
                            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                                BannerAdView.this.onLifecycleEvent(lifecycleOwner, event);
                            }
                        };
                        isViewReady();
                        componentActivity.getLifecycle().addObserver(this.lifecycleObserver);
                    }
                    // Schedules the next periodic reload, replacing any pending one.
                    if (this.interval > 0) {
                        this.handler.removeCallbacksAndMessages(null);
                        isViewReady();
                        this.handler.postDelayed(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                BannerAdView.this.loadAd();
                            }
                        }, this.interval);
                        return;
                    }
                    return;
                }
                // Called again before the interval has passed: retry once it has
                isViewReady();
                this.handler.removeCallbacksAndMessages(null);
                // The delay is the time left in the interval: with the example above, 30000 -
                // 125000 + 100000 = 5000 ms.
                this.handler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        BannerAdView.this.loadAd();
                    }
                }, (this.interval - uptimeMillis) + this.lastLoadTime);
            }
        }
    }
}
