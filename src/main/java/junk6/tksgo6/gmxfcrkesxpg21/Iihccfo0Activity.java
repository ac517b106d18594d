/*
 * Displays one screen and offers static unit helpers that return fixed strings or numbers, or do
 * nothing, without reading their arguments.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iihccfo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plural flag has no effect: unitSymbol returns the same string for true or false.
        unitSymbol(false);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_iihccfo0);
    }

    public static String unitSymbol(boolean plural) {
        return "naaelrbg";
    }

    public static String unitLabel(float value, long unitId) {
        return "aiohqx";
    }

    public static void applyUnitPreset(long presetId, String name, String unit) {
    }

    public static long unitConversionKey(long fromId, double factor, String unit, long toId) {
        return -4104188985580035968L;
    }
}
