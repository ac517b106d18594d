/*
 * Shows one layout: onCreate first calls resetState, which has an empty body, and then inflates
 * the view. The other helpers return constants.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sfudx2Activity extends Activity {

    /**
     * Returns false for every min and max, including when min is below max.
     */
    public static boolean isInRange(float min, float max) {
        return false;
    }

    public static String buildTitle(float min, float max, int count) {
        return "afheokgm";
    }

    public static double computeScale(int factor) {
        return 0.11275076768893744;
    }

    /**
     * Clears nothing because the body is empty, so calling it any number of times has the same
     * effect.
     */
    public static void resetState() {
        
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Sfudx2Activity.resetState();
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_sfudx2);
    }
}
