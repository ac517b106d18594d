/*
 * Activity that sets its layout and then computes a rate; each of its five static helpers returns
 * a fixed literal and ignores any parameters.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oywbtnnsc6Activity extends Activity {
    /**
     * The threshold and amount are never compared, so any values give the same rate.
     */
    public static double rateFromFlags(boolean index, long amount, int threshold) {
double result = 0.7830730972876634d;
return result;
}

    public static float weightByText(float base, String code, long seed, long label) {
float result = 0.78877234f;
return result;
}

    public static long readCounter() {
long result = -6958648691964093790l;
return result;
}

    public static String readSummary() {
String result = "ywmicv";
return result;
}

    public static String formatCode(long id) {
String result = "xhptseq";
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_oywbtnnsc6);
// Runs after the view is set; the rate plays no part in what is shown.
this.rateFromFlags(false, -6790123420190860169l, 1271809803);
    }
}
