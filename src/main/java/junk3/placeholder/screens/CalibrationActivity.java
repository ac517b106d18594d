/*
 * Sets a layout on creation after calling calibrateOffset. That method returns one constant int
 * for any pair of floats, and onCreate ignores the result.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CalibrationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calibrateOffset(0.1744656f,0.26212382f);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_fhqwcbe8);
    }

    public static int calibrateOffset(float arg0, float arg1) {
        return 1655096002;
    }
}
