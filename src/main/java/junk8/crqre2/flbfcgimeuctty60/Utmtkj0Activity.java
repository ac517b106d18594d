/*
 * Calls getAngle and discards its double, then inflates one layout. getAngle and getRate return
 * constants no matter the input, while reset and apply return at once with no side effects.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Utmtkj0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getAngle(-967835561061020390L, 271166722);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_utmtkj0);
	}

    public static double getAngle(long time, int count) {
        return 0.8434536057091228D;
    }

    public static float getRate(String text) {
        return 0.1820085F;
    }

    public static void reset() {
    	return;
    }

    /**
     * None of the four arguments is read, and the method returns immediately.
     */
    public static void apply(float first, boolean firstFlag, float second, boolean secondFlag) {
    	return;
    }

    

}
