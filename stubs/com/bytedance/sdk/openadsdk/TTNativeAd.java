// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.adstandin.AdPlaceholder;

import java.util.ArrayList;
import java.util.List;

/**
 * A placeholder in-feed ad. An express ad draws itself: render() hands its view to the render listener, which
 * then hears it shown. A native ad is drawn by the app's own views: registerViewForInteraction() reports it
 * shown and reports clicks on the views the app names.
 */
public class TTNativeAd {
    private final Context context;
    private final MediationNativeManager manager;
    private View adView;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private MediationExpressRenderListener renderListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationNativeManager(slot.getCodeId(), slot.isExpress());
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getTitle() {
        // Fixed text here, as are the description, source and button text; the SDK returns the
        // loaded ad's own values.
        return "Ad";
    }

    public String getDescription() {
        return "Ad";
    }

    public String getSource() {
        return "Ad";
    }

    public String getButtonText() {
        return "Open";
    }

    /** 2: opens a page (4 would be an app download). */
    public int getInteractionType() {
        return 2;
    }

    /** 3: one large picture. */
    public int getImageMode() {
        return 3;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        // Always empty here, though getImageMode reports one large picture; the SDK lists the ad's
        // image URLs.
        return new ArrayList<>();
    }

    public View getAdView() {
        if (adView == null) {
            adView = AdPlaceholder.inFeed(context, () -> {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }, () -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }, () -> {
                if (dislikeActivity != null) {
                    getDislikeDialog(dislikeActivity).showDislikeDialog();
                }
            });
        }
        return adView;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** Hands the ad's view to the render listener; it is reported shown once the app attaches it. */
    public void render() {
        AdPlaceholder.post(() -> {
            if (renderListener != null) {
                View view = getAdView();
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity, dislikeCallback);
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           final AdInteractionListener listener, IMediationViewBinder binder) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        // The container, download views and binder are ignored, and shown is posted at once rather
        // than when the ad is seen on screen, as the SDK does.
        AdPlaceholder.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
        renderListener = null;
        adView = null;
    }
}
