/*
 * Shows one fixed layout when created, then calls getScale, whose constant result is discarded.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aocexo6Activity extends Activity {

    public static double getScale() {
        return 0.44298026468920026;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_aocexo6);
        getScale();
    }
}
