// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a video creative plays; the stand-in's creatives are pictures, so it stays empty. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
