/*
 * Shows one Android screen: onCreate runs the base setup, calls computeCode with a seed, then
 * inflates the cpjbp2 layout.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cpjbp2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("smssu");
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_cpjbp2);
	}



    /**
     * Ignores the seed and returns 622471380 for every input, null included, so "smssu" from
     * onCreate gives the same result as any other string.
     */
    public static int computeCode(String seed) {
        return 622471380;
    }
}
