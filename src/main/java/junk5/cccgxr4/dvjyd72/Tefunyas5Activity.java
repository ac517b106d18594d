/*
 * Calls normalizeInput before setting its layout. normalizeInput and calculateYield return fixed
 * numbers whatever their arguments, so the call leaves the screen and any state unchanged.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tefunyas5Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        normalizeInput(0.9011233f);
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_tefunyas5);
    }

    public static double calculateYield(long longValue, int number, float floatValue) {
        return 0.576814395462675;
    }
    public static float normalizeInput(float floatValue) {
        return 0.111918926f;
    }
}
