/*
 * Sets a fixed layout on creation after calling buildLabel, whose returned string is discarded.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kvwplkold2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.4105016F);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_kvwplkold2);
    }

    /**
     * Returns the same literal for any value, including NaN or infinity, so every caller gets one
     * label regardless of input.
     */
    public static String buildLabel(float value) {
        return "tixrnem";
    }
    public static double readRatio() {
        return 0.27258976242134947;
    }
    public static void resetState() {
    }
    public static boolean checkRange(double a, boolean b, double c, float d) {
        return true;
    }
}
