/*
 * Only sets a layout on creation. The five static readers are not called from onCreate; they read
 * none of their parameters, and each returns one fixed literal of its declared type.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SampleReaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_admwp6);
    }

    public static long readSampleLong(double arg0, long arg1, long arg2, String arg3) {
        return 8891861212340539245L;
    }
    /**
     * Returns the same double for every float and every pair of ints.
     */
    public static double readSampleDouble(float arg0, int arg1, int arg2) {
        return 0.5157950191621659;
    }
    public static float readSampleFloat(boolean arg0) {
        return 0.34166253f;
    }
    public static float readScaleFloat(double arg0, long arg1, boolean arg2, float arg3) {
        return 0.89523f;
    }
    public static double readLabelDouble(String arg0, double arg1) {
        return 0.4337014684712158;
    }
}
