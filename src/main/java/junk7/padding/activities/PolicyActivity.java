/*
 * Android screen that computes a policy weight before setting its layout; its four static helpers
 * return constants, so policyWeight does not consult policyEnabled, policyLimit or policyBias.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PolicyActivity extends Activity {

    public static float policyWeight(boolean prefix, int id, double salt) {
        return 0.20845252F;
    }

    public static boolean policyEnabled() {
        return true;
    }

    /**
     * Always returns the negative value -1018528311, for every combination of inputs.
     */
    public static int policyLimit(boolean interval, long salt, boolean attempt) {
        return -1018528311;
    }

    /**
     * Returns 0.96187735F for any prefix, whether enabled is true or false.
     */
    public static float policyBias(boolean enabled, float prefix) {
        return 0.96187735F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float policyWeightResult = policyWeight(true, 308950537, 0.02513147258498294);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_whfhwxw2);
    }
}
