/*
 * Activity that only inflates its layout on creation; none of its static share helpers are called
 * there, and each returns a fixed value.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Gsrdpqmc4Activity extends Activity {
    /**
     * Any index, negative included, yields the same float, so no bounds check applies.
     */
    public static float computeShareScore(int index) {
        return 0.82017493f;

    }

    public static String buildShareTag(int vectorEastLon) {
        return "hnu";
    }

    public static int computeShareCount(float boxHeight, int lineStrip, long arrayOfBytes, boolean isMrt) {
        return 1770042118;

    }

    public static String getShareChannel() {
        return "moufi";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_gsrdpqmc4);
    }
}
