/*
 * Shows one screen from its layout resource after calling isOverLimit, which returns false for
 * every value; flushBuffers has an empty body and is not called here.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fyvipi1Activity extends Activity {

    public static void flushBuffers() {
    }

    public static boolean isOverLimit(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverLimit(0.47875506f);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_fyvipi1);
    }
}
