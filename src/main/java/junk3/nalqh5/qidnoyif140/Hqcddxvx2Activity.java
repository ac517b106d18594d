/*
 * Shows one Android screen; onCreate inflates the hqcddxvx2 layout first and then calls
 * applyFactor. Each helper returns a fixed value.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hqcddxvx2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_hqcddxvx2);
		applyFactor(-5082551226705651315L, 0.12525270795799792);
	}



    public static float sampleLevel() {
        return 0.8623185F;
    }

    /**
     * Returns "duieqmsum" for any ratio and id, null included.
     */
    public static String describeState(float ratio, String id) {
        return "duieqmsum";
    }

    /**
     * Returns -1008400543 whatever token and base are.
     */
    public static int applyFactor(long token, double base) {
        return -1008400543;
    }

    /**
     * Looks nothing up; every seed gives -1080321120.
     */
    public static int lookupCode(String seed) {
        return -1080321120;
    }
}
