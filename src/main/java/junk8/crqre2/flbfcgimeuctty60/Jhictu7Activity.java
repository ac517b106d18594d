/*
 * Inflates one layout and then calls getOffset, ignoring its float. The helper touches no view or
 * field, so calling it after setContentView changes nothing on screen. All the static helpers
 * return fixed values.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jhictu7Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_jhictu7);
		getOffset(101393759, 0.9146992773055012D);
	}

    public static String getHint(boolean flag, float value, double first, double second) {
        return "hvyxwnudt";
    }

    public static double getWeight(long start, int count, long end) {
        return 0.7744016790921516D;
    }

    /**
     * Returns the same int for any index, amount, first or second.
     */
    public static int getCount(int index, double amount, float first, float second) {
        return 1260483581;
    }

    public static float getOffset(int index, double amount
            ) {
        return 0.7321662F;
    }

    public static String getName() {
        return "moecnk";
    }

    

}
