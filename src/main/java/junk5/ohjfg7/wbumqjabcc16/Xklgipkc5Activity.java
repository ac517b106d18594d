/*
 * Activity that inflates its layout first and then calls a scoring helper whose fixed double
 * result is dropped.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Xklgipkc5Activity extends Activity {
    /**
     * Same negative long for any double and string, null included.
     */
    public static long getSearchHistoryLimit(double kickoffPrefix, String getAvailableZooms) {
        return -7635163380377106577L;

    }

    /**
     * None of the four arguments are read; every call yields the same double.
     */
    public static double computeSearchScore(String crosstaside, float lineDark, String polygonPrev, float insLegVec) {
        return 0.36580894354163007;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_xklgipkc5);
        computeSearchScore("axu", 0.265392f, "ggs", 0.07547474f);
    }
}
