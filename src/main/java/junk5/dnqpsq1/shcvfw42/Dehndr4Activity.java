/*
 * Sets its layout first and only then calls computeBalance. computeBalance returns one fixed long
 * for any input and isAvailable always returns true, so swapping the order would change nothing
 * visible.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dehndr4Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_dehndr4);
        computeBalance(true, 6760591339065956572l, 7775825540128602059l, 1873665204);
    }

    public static boolean isAvailable() {
        return true;
    }
    public static long computeBalance(boolean flag, long longValue, long otherLong, int number) {
        return -8734611456486332753l;
    }
}
