/*
 * Calls resetCounters, whose body is empty, and then inflates its layout. sumWeights and
 * estimateCost ignore their arguments and return fixed doubles, and the class has no fields for
 * any of them to change.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tjgbeitq7Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        resetCounters();
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_tjgbeitq7);
    }

    public static double sumWeights(int number, long longValue) {
        return 0.8434346886008549;
    }
    public static double estimateCost(java.lang.String text, float floatValue, boolean flag) {
        return 0.35712442344703643;
    }
    public static void resetCounters() {
    }
}
