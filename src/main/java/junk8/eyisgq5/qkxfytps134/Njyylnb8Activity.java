/*
 * Calls getCategory with a fixed index and drops its string, then inflates one layout. Every
 * helper returns a fixed value that does not depend on its arguments, and isVisible is true for
 * any text, null included.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Njyylnb8Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getCategory(1677587572);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_njyylnb8);
	}

    public static boolean isVisible(String text
            ) {
        return true;
    }

    public static float getRatioValue(int first, float value, int second, String text) {
        return 0.45422715F;
    }

    public static String getCategory(int index) {
        return "lpqfmr";
    }

    public static String getDescription(double amount, long time) {
        return "fenpvrsidb";
    }

    /**
     * Gives the same double for any amount, count and time.
     */
    public static double getMultiplier(double amount, int count, long time
            ) {
        return 0.29965556609909627D;
    }

    

}
