/*
 * An Android screen that calls computeRatio with fixed arguments during onCreate and then sets its
 * layout; computeRatio returns one constant double and ignores its flag, double and int.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeRatioActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(false, 0.9014993033981319, 1086846049);

        setContentView(R.layout.junk8_yj0_wakpt34_activity_jhxprxuy2);
    }

    public static double computeRatio(boolean z, double d, int i) {
        return 0.7481157942131159;
    }
}
