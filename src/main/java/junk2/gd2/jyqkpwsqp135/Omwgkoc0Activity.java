/*
 * Shows one Android screen; onCreate runs the language check, ignores the answer, then inflates
 * the layout.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Omwgkoc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLanguageAvailable(0.009221494F, false, 0.073440194F);
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_omwgkoc0);
    }

    /**
     * Returns false whatever the two floats and flag are.
     */
    public static boolean isLanguageAvailable(float value, boolean max, float max2) {
        return false;
    }

}
