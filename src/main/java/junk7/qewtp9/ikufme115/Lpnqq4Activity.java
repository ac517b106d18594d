/*
 * Shows one fixed layout and runs an empty static hook before inflating it; a helper returns a
 * constant token.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lpnqq4Activity extends Activity {

    public static void prepare() {}

    /**
     * Reads neither argument, so any input, null included, yields the same long.
     */
    public static long computeToken(String text, float factor) {
        return -640763641594600335L;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_lpnqq4);
    }
}
