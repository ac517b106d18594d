/*
 * Displays one screen; onCreate hands fixed arguments to applySettings before inflating the
 * layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applySettings(-307231643, true, 0.6077678041611013, 0.713556F);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_klgkws4);
    }

    /**
     * Does nothing with its four arguments, as the body is empty.
     */
    public static void applySettings(int number, boolean flag, double ratio, float factor) {
    }
}
