/*
 * An Android screen that calls the empty performStep from onCreate and then sets its layout, which
 * is the only visible effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PerformStepActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        performStep();

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_towio3);
    }

    public static void performStep() {
    }
}
