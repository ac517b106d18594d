// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

import android.app.Activity;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import org.adstandin.AdPlaceholder;

import java.util.ArrayList;
import java.util.List;

/** A placeholder native ad: one picture creative, no app download. */
public class NativeAd {
    private IAdInteractionListener interactionListener;

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public static class NativeAssets {
        public String getDescription() {
            return "Ad";
        }

        public String getSource() {
            return "Ad";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return new ArrayList<>();
        }

        /** 2: one large picture. */
        public int getCreateType() {
            return 2;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    /** Not an app download, so there is no app to describe. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        AdPlaceholder.post(() -> callback.onResult(null));
    }

    public View getView(Activity activity) {
        return AdPlaceholder.inFeed(activity, this::shown, this::clicked, () -> {
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        });
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> clicked());
        }
        AdPlaceholder.post(this::shown);
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void destroy() {
        interactionListener = null;
    }

    private void shown() {
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
    }

    private void clicked() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }
}
