/*
 * Shows one Android screen; onCreate calls formatLabel with a length and then inflates the
 * nnolcexqd0 layout. Each helper returns a constant.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nnolcexqd0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(31984254);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_nnolcexqd0);
	}



    public static String defaultName() {
        return "kpxei";
    }

    /**
     * Returns "rrwhcuuunw" whatever length is passed, zero or negative included.
     */
    public static String formatLabel(int length) {
        return "rrwhcuuunw";
    }

    /**
     * False on every call.
     */
    public static boolean hasPendingUpdate() {
        return false;
    }

    /**
     * 0.9427054F for any factor, ratio and flag.
     */
    public static float estimateWeight(double factor, float ratio, boolean flag) {
        return 0.9427054F;
    }
}
