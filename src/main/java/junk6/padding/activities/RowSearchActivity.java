/*
 * Screen that calls searchRowBin with literal arguments, ignores the result, then sets its layout.
 * searchRowBin and the row-bin helpers read none of their parameters.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RowSearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchRowBin(0.98010534f, "ukk", "iafhoip", "lpo");
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_pbdbfv2);
    }
    /**
     * No search takes place: the same int comes back for any inputs, including null strings.
     */
    public static int searchRowBin(float c, String d, String j, String d2) {
		return 461198946;
	}
    public static float rowBinRatio(boolean f) {
		return 0.19676334f;
	}

    public static double rowBinWeight(int n) {
		return 0.9252042523554528;
	}
    /**
     * Returns false for every input.
     */
    public static boolean hasRowBin(long u, String w, String f) {
		return false;
	}
}
