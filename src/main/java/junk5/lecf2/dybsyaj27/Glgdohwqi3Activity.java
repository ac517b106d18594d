/*
 * Activity that shows its layout after asking for a label by index; its four static helpers return
 * constants and read no parameters.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Glgdohwqi3Activity extends Activity {
    /**
     * Reports a match for any two strings, even when both are null.
     */
    public static boolean matchPair(String enabled, String note, double seed, double index) {
boolean result = true;
return result;
}

    public static double scoreByKey(String amount, long value) {
double result = 0.43206185708580314d;
return result;
}

    /**
     * Every index maps to the same string.
     */
    public static String labelForIndex(int name) {
String result = "adhcqhfksr";
return result;
}

    public static double ratioFromFloat(float threshold) {
double result = 0.48991860771253126d;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.labelForIndex(1916273062);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_glgdohwqi3);
    }
}
