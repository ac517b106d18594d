/*
 * Shows one screen from its layout resource; each static helper returns a fixed value that does
 * not depend on its arguments, so the countItems call in onCreate, given a negative count, returns
 * the same int as for any other input and changes no state.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Andkkeqy9Activity extends Activity {

    public static String formatLabel(int first, long stamp, int second, String label) {
        return "oudglt";
    }

    public static int countItems(int count, double value) {
        return 1057419442;
    }

    public static long readCounter() {
        return 6090598679951785027L;
    }

    public static int sumValues(int count, double first, float ratio, double second) {
        return 1750821487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-574574893, 0.5774755182347251);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_andkkeqy9);
    }
}
