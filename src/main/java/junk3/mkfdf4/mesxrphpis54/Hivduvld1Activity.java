/*
 * Shows one Android screen: onCreate calls scaleValue, then inflates the hivduvld1 layout. None of
 * the static helpers reads its arguments or shares state, so the order of calls has no effect.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hivduvld1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(285504841, 0.7622010731908033);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_hivduvld1);
	}



    /**
     * Returns 2516637131918681365L whatever factor and scale are.
     */
    public static long computeStamp(double factor, float scale) {
        return 2516637131918681365L;
    }

    public static void applyLevel(int level) {
        // no-op
    }

    /**
     * True for every flag, index and tag.
     */
    public static boolean isMatched(boolean flag, int index, String tag) {
        return true;
    }

    public static void notifyState(boolean flag, boolean start, String label) {
        // no-op
    }

    /**
     * For count 285504841 and range 0.7622010731908033, as onCreate passes, the result is
     * 0.93499457664372, the same as for any other input.
     */
    public static double scaleValue(int count, double range) {
        return 0.93499457664372;
    }
}
