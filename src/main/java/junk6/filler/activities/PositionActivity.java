/*
 * Screen that sets its layout first and only then calls suggestedPosition, ignoring the result.
 * The three static helpers return fixed values.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PositionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_mngwh6);
        suggestedPosition(0.23348884986870688, true, 0.5791058558494925);
    }
    public static long suggestedPosition(double h, boolean a, double k) {
		return -606707012169419450L;
	}
    /**
     * Returns true for every c and m.
     */
    public static boolean hasSuggestion(float c, int m) {
		return true;
	}

    public static long suggestedOffset(boolean x) {
		return 2157140359136890758L;
	}
}
