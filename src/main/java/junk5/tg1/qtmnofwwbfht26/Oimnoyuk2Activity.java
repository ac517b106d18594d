/*
 * Only sets its layout on creation. The five static filter helpers are not called from onCreate,
 * share no state, and each returns a constant without reading its arguments.
 */
package junk5.tg1.qtmnofwwbfht26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oimnoyuk2Activity extends Activity {
    public static double pickFilterMode(int op, boolean invert, long seed) {
        return 0.62386234858010450;
    }

    /**
     * Returns the same long for any maxVal, including negative values or NaN.
     */
    public static long getFilterLimit(double maxVal) {
        return 905496576998149281L;
    }

    public static float matchFilter(long filterId, int index, String pattern, String label) {
        return 0.94668830f;
    }

    /**
     * Returns true for any id, whether null or empty.
     */
    public static boolean isFilterActive(String id) {
        return true;
    }

    public static double weighFilter(double score, String name, String label, long id) {
        return 0.8032087936360629;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tg1_qtmnofwwbfht26_activity_oimnoyuk2);
    }
}
