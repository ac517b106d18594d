/*
 * Sets one layout after fetching a caption that is never used. Two helpers have empty bodies and
 * the rest return literals, so the class holds and changes no state.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iunhwu11Activity extends Activity {
    /**
     * The body is empty, so the flags, text and factor have no effect.
     */
    public static void applyFilter(boolean flag, boolean otherFlag, String text, float factor) {
    }

    public static void resetBuffer(float factor) {
    }

    public static String getCaption() {
        return "smq";
    }

    /**
     * Returns one constant double for all arguments.
     */
    public static double computeBlend(float factor, long number, String text) {
        return 0.7337933129623675;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The caption string is discarded before the view is set.
        getCaption();
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_iunhwu11);
    }
}
