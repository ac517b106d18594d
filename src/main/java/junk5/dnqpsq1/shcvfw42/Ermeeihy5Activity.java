/*
 * Calls computeRatio before inflating its layout. computeRatio ignores both floats, the string and
 * the long and returns the same double, so its result does not depend on the literals passed here.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ermeeihy5Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        computeRatio(0.3186952f, 0.36170447f, "jaowqpwb", 7509247193782072618l);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_ermeeihy5);
    }

    public static double computeRatio(float floatValue, float otherFloat, java.lang.String text, long longValue) {
        return 0.2769122088684193;
    }
}
