/*
 * Activity that shows its layout after fetching a heading; all four static helpers return literals
 * without reading their arguments.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Icrui5Activity extends Activity {
    public static float scaleIndex(int limit) {
float result = 0.08916503f;
return result;
}

    public static String fetchHeading() {
String result = "rhjg";
return result;
}

    /**
     * Accepts any combination of values, nulls included.
     */
    public static boolean validatePair(String enabled, int value, String text) {
boolean result = true;
return result;
}

    /**
     * Always reports ready; no state is consulted.
     */
    public static boolean isReady() {
boolean result = true;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.fetchHeading();
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_icrui5);
    }
}
