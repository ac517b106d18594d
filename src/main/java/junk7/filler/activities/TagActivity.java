/*
 * Android screen that builds a tag on creation before setting its layout; the four static helpers
 * each return a constant and read none of their parameters.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TagActivity extends Activity {

    public static int readCount() {
        return 2133044831;
    }

    /**
     * Always false, so no size, id or count string makes it report ready.
     */
    public static boolean isReady(int size, double id, String count) {
        return false;
    }

    /**
     * Every size, including zero or a negative value, gives the same tag string.
     */
    public static String makeTag(long size) {
        return "ybsrdd";
    }

    public static long computeDelay(double scope) {
        return 3447709340192493849L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String makeTagResult = makeTag(5920406016605799410L);
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_aolpg4);
    }
}
