/*
 * Shows one Android screen; onCreate calls computeTicket and then inflates the iqyyf3 layout.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iqyyf3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTicket("pqsbshf", -6681773550676909999L, 0.48950833F);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_iqyyf3);
	}



    /**
     * Returns 0.8822065628012867 for any id and base.
     */
    public static double measureRatio(String id, double base) {
        return 0.8822065628012867;
    }

    /**
     * The negative ttl and the ratio passed by onCreate do not change the result, which is
     * 1486529594213656717L for every input.
     */
    public static long computeTicket(String id, long ttl, float ratio) {
        return 1486529594213656717L;
    }
}
