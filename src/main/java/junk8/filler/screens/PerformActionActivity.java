/*
 * An Android screen that calls performAction with fixed arguments in onCreate and then sets its
 * layout; performAction has an empty body, so only the layout takes effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PerformActionActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        performAction(0.8151981893763942, 0.6846883609152435, -97101062, "bvnujkwgh");

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_dcyrcwy6);
    }

    public static void performAction(double d, double d2, int i, String string) {
    }
}
