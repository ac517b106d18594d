/*
 * Computes a zoom factor on creation and discards it before showing one layout; both helpers
 * return constants regardless of arguments.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ZoomActivity extends Activity {

    public static String formatZoomLabel(double offset) {
        return "rxiewabvtn";
    }

    /**
     * Timestamp, cache flag, scale and id have no effect on the returned factor.
     */
    public static double zoomFactor(long milliseconds, boolean cached, float scale, long id) {
        return 0.9270571151174981;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomFactor(-5503921461045671945L, true, 0.82377595F, -8087254532365204781L);
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_nnwwfabqx2);
    }

}
