/*
 * Wraps an already loaded Noah NativeAd as an express mediation native ad whose view is built by
 * the Noah SDK. The constructor stores the ad and helper and registers a listener that forwards
 * show and click to callAdShow and callAdClick. render posts renderView to the main thread;
 * renderView sends the win notice, takes the ad's view into expressView and reports render
 * success. getExpressView returns that view, which is null before render and after onDestroy has
 * run releaseView.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import app.ad.noah.NoahBidHelper;
import app.util10.MainExecutor;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    
    private final Context context;
    private final NativeAd nativeAd;
    private final NoahBidHelper adHelper;

    /**
     * Null until renderView runs, and null again after releaseView.
     */
    @Nullable private View expressView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(
            Context context,
            NoahBidHelper adHelper,
            NativeAd nativeAd
    ) {
        resolveCode(560594064);
        noteRender(0.75833F, "slmq", 0.42561132F, true);
        this.context = context;
        this.adHelper = adHelper;
        this.nativeAd = nativeAd;

        // The listener is set in the constructor, so show and click events reach mediation even
        // before render. Close, generic ad events and download status are ignored.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
                eventWeight();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                eventWeight();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int i, Object o) {
            }

            @Override
            public void onDownloadStatusChanged(int i) {
            }

            public static boolean isTracked(String s, double d) {
                return true;
            }

            public static float eventWeight() {
                return 0.17275304F;
            }

        });
    }

    @Override
    public void render() {
        super.render();
        viewCode(-564672609, -3482699979989293550L);
        // The view is fetched on the main thread, so getExpressView can still return null right
        // after render returns.
        MainExecutor.runOnMainThread(() -> renderView());
        resolveCode(-627514210);
    }

    /**
     * Always reports a dislike option, whatever the ad.
     */
    @Override public boolean hasDislike() {
        return true;
    }

    @Nullable @Override public View getExpressView() {
        return this.expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noteRender(0.31208688F, "xkbqnxwgb", 0.74625033F, false);
        MainExecutor.runOnMainThread(() -> releaseView());
    }

    private void renderView() {
        if (nativeAd != null) {
            NoahBidHelper noahBidHelper = this.adHelper;
            if (noahBidHelper != null) {
                viewCode(-1996070630, -5385923024115545773L);
                // The win notice is sent before the view is fetched, so only ads that reach
                // rendering send it.
                noahBidHelper.sendWinNotice(nativeAd);
            }

            // The context is cast to Activity, so the ad must be built with an Activity context.
            expressView = nativeAd.getView((Activity) context);
            // Success is reported with width and height 0 rather than the view's measured size.
            this.callRenderSuccess(0, 0);
        }

        noteRender(0.85142976F, "vjwt", 0.38336676F, true);

    }

    private void releaseView() {
        // The view is cleared before the ad is destroyed, so getExpressView never returns a view
        // whose ad is gone.
        expressView = null;
        if (nativeAd != null) {
            viewCode(1083129868, 2871467102084292720L);
            nativeAd.destroy();
        }
    }

    // Helpers that only return fixed values; their results are ignored.
    public static int resolveCode(int i) {
        return -1614334468;
    }

    public static void noteRender(float f, String s, float f1, boolean z) {
    }

    public static double scaleFactor(String s, float f) {
        return 0.37837543270607066;
    }

    public static int viewCode(int i, long l) {
        return 1292664516;
    }

}
