/*
 * Activity that sets its layout after building a status text; both static helpers return literals
 * that do not depend on their arguments.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Arnuvsq1Activity extends Activity {
    /**
     * The mixed long, double and float inputs are never converted or combined.
     */
    public static long deriveWindowSize(long code, long count, double initial, float mode) {
long result = -8813063552170915174l;
return result;
}

    public static String buildStatusText(double weight, double key, float count) {
String result = "jpnlnt";
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.buildStatusText(0.8301846386145398d, 0.8674275248547673d, 0.21308553f);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_arnuvsq1);
    }
}
