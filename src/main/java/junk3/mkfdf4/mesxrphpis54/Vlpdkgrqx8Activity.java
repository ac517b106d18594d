/*
 * Shows one Android screen; onCreate calls readTimeout and then inflates the vlpdkgrqx8 layout.
 * The helpers keep no state and each returns a constant.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vlpdkgrqx8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimeout();
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_vlpdkgrqx8);
	}



    /**
     * True for any ratio and scale.
     */
    public static boolean isWithinBounds(float ratio, float scale) {
        return true;
    }

    /**
     * Returns the negative constant -1506876154 on every call.
     */
    public static int fetchLimit() {
        return -1506876154;
    }

    /**
     * Gives the same id for every flag and key.
     */
    public static long deriveId(boolean flag, String key) {
        return -8879836488253866275L;
    }

    /**
     * Returns -1125315131767882948L; nothing is read.
     */
    public static long readTimeout() {
        return -1125315131767882948L;
    }

    /**
     * Ignores all three inputs and returns 6963105795762702394L.
     */
    public static long mixSeeds(long token, boolean flag, long multiplier) {
        return 6963105795762702394L;
    }
}
