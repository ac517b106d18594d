/*
 * Activity that computes a scale factor in onCreate before setting its layout; both helpers return
 * constants and read none of their parameters.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(4635094797911453512L, -1470622413, 0.5676581f);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_gmnxqeths9);
    }

    /**
     * The count passed from onCreate is negative; it is accepted, as no parameter is read.
     */
    public static double scaleFactor(long duration, int count, float baseValue) {

        return 0.24379210486262226;
    }

    public static float baseWeight() {

        return 0.771615f;
    }
}
