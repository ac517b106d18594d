// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The layer over the app's own ad views that the SDK watches for the ad's impression and clicks. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /** The stand-in's ad reports its own impression and clicks, so it needs neither. */
    public void setCustomView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
