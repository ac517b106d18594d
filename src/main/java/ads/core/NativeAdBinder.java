/*
 * Contract for a native ad that the host lays out itself. registerViewForInteraction attaches the
 * ad to a container and passes separate lists of click, creative and close views, plus the SDK's
 * TTNativeAd interaction listener and an IMediationViewBinder. Events come back through
 * NativeAdListener, and release frees the ad.
 */
package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {
    void setAdListener(NativeAdListener listener);
    void release();
    void registerViewForInteraction(Activity activity,
                                    ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> closeViews,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder viewBinder);

    interface NativeAdListener {
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String msg);
        /**
         * Generic, so an implementation can hand its own ad object type to onAdShow without fixing
         * that type in the interface.
         */
        @MainThread <T> void onAdShow(T ad);
    }
}
