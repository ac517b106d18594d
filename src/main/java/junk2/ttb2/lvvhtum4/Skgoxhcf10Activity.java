/*
 * Loads its layout resource first, then calls hashName, which returns the same long for any name;
 * logEvent has an empty body and is not called here.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Skgoxhcf10Activity extends Activity {

    public static void logEvent(long stamp, boolean first, boolean second) {
    }

    public static long hashName(String name) {
        return 7153458958800523176L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_skgoxhcf10);
        hashName("wsuphqgpyq");
    }
}
