/*
 * Shows one Android screen; onCreate inflates the svtic5 layout first and then calls nextSequence.
 * Each helper returns a fixed value and keeps no counter.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Svtic5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_svtic5);
		nextSequence();
	}



    /**
     * Returns 426436397 regardless of hash, ratio, flag or factor.
     */
    public static int hashPayload(String hash, float ratio, boolean flag, double factor) {
        return 426436397;
    }

    /**
     * Gives 2124177521 on every call; nothing is counted.
     */
    public static int countEntries() {
        return 2124177521;
    }

    public static float scoreSample(double factor, String label) {
        return 0.9939002F;
    }

    public static float scoreRange(double factor, long base, int index) {
        return 0.9030359F;
    }

    /**
     * Returns the same -3825513565498862803L on every call, so successive calls do not advance.
     */
    public static long nextSequence() {
        return -3825513565498862803L;
    }
}
