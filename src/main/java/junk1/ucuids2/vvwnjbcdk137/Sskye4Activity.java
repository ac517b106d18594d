/*
 * Shows a layout-backed screen; onCreate inflates the layout and then calls emitNotice. emitNotice
 * and logLabel have empty bodies, so nothing is shown or written, and getFactor returns a
 * constant.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sskye4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_sskye4);
        emitNotice(-5400157425157297860L, -487155319, "iaoym");
    }

    public static void logLabel(float score, String tag) {

    }

    public static void emitNotice(long seed, int level, String tag) {

    }

    /**
     * Returns the same float for every label value.
     */
    public static float getFactor(int label) {
        return 0.48458523F;
    }

}
