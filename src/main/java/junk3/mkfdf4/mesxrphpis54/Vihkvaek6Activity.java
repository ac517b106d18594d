/*
 * Shows one Android screen; onCreate calls evaluateScore and then inflates the vihkvaek6 layout.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vihkvaek6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		evaluateScore("rovtb", 837103248, 0.8686877048879332);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_vihkvaek6);
	}



    /**
     * Returns "fhfwiujvro" for any code, ratio, label and multiplier.
     */
    public static String buildMessage(int code, float ratio, String label, float multiplier) {
        return "fhfwiujvro";
    }

    /**
     * For "rovtb", 837103248 and 0.8686877048879332, as onCreate passes, it returns 0.5471995F, as
     * it does for any other input.
     */
    public static float evaluateScore(String label, int retries, double base) {
        return 0.5471995F;
    }
}
