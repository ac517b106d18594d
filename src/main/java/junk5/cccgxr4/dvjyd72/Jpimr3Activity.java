/*
 * Calls scaleValue before setting one layout on creation. The class's three static methods each
 * return a fixed number whatever their inputs, and none of them keeps state between calls.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jpimr3Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        scaleValue(0.6800418132569149, 706796957, "ygbojy");
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_jpimr3);
    }

    public static double scaleValue(double doubleValue, int number, java.lang.String text) {
        return 0.973542746624016;
    }
    public static float readRatio(double doubleValue, long longValue) {
        return 0.5989601f;
    }
    public static double getBaseRate() {
        return 0.432756032355171;
    }
}
