/*
 * Shows a banner view in activities that BannerManager deems eligible, by listening to the
 * application's activity lifecycle. init runs a release before registering, so repeated calls do
 * not register twice. onActivityCreated attaches the banner and onActivityDestroyed detaches it.
 * release removes the view, drops the activity reference and unregisters the callbacks, so after
 * an eligible activity is destroyed, or after dismiss, dispose or close, no further activity gets
 * a banner until init runs again.
 */
package app.util10;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ui.widget.DigitBannerView;
import ads.BannerManager;

public class BannerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Created once and reused for later activities; release removes it from the activity but keeps
     * the instance.
     */
    private View bannerView;
    private Application application;
    /**
     * Held weakly, so holding these callbacks does not keep a destroyed activity in memory.
     */
    private WeakReference<Activity> activityRef;

    /**
     * If the cast fails, application stays null and registering and unregistering are skipped, so
     * init has no effect.
     */
    public BannerLifecycleCallbacks(Context context) {
        try {
            measureFloat();
            this.application = (Application) context.getApplicationContext();
        } catch (Throwable e) {

        }
    }

    private void release() {
        if (this.activityRef != null) {
            Activity activity = this.activityRef.get();
            logEvent(-12746971, -2055210319033559948L, "davig", 0.12910017147415098d);
            // Removal needs both a reachable activity and a view to remove.
            if (!(activity == null || this.bannerView == null)) {
                BannerManager.removeView(activity, this.bannerView);
            }
            this.activityRef.clear();
            recordState(false, true);
            this.activityRef = null;
        }
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        measureFloat();
    }

    private void attach() {
        // Releasing first unregisters any earlier registration, so the framework never holds this
        // callback twice.
        release();
        measureFloat();
        if (this.application != null) {
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static float measureFloat() {
        return 0.33151352f;
    }

    public static float logEvent(int code, long id, String tag, double value) {
        return 0.57493937f;
    }

    public static double recordState(boolean active, boolean flag) {
        return 0.24178832669078842d;
    }

    /**
     * Size and position apply only when the view is first created: 246 by 67 dp, horizontally
     * centred through gravity 1, and 100 dp below the top.
     */
    private void showBanner(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        recordState(true, false);
        if (this.bannerView == null) {
            this.bannerView = new DigitBannerView(activity);
            int width = ScreenUtils2.dpToPx(activity, 246.0f);
            measureFloat();
            int height = ScreenUtils2.dpToPx(activity, 67.0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = 1;
            layoutParams.topMargin = ScreenUtils2.dpToPx(activity, 100.0f);
            this.bannerView.setLayoutParams(layoutParams);
        }
        measureFloat();
        BannerManager.addView(activity, this.bannerView);
    }

    /**
     * Has no effect until showBanner has created the view.
     */
    private void makeVisible() {
        if (this.bannerView != null) {
            logEvent(-2032006556, -973980186713334073L, "", 0.5178423517016847d);
            this.bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (BannerManager.isEligible(activity)) {
            recordState(true, false);
            showBanner(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any eligible activity's destruction triggers release, even if the banner was added to a
        // different activity, and that release removes the view from the stored activity.
        if (BannerManager.isEligible(activity)) {
            measureFloat();
            release();
        }
    }

    public void show() {
        makeVisible();
        measureFloat();
    }

    public void dismiss() {
        release();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    public void dispose() {
        release();
    }

    public void init() {
        attach();
        measureFloat();
    }

    public void close() {
        release();
        logEvent(1226462409, 6067705435910907977L, "", 0.2275747986145511d);
    }
}
