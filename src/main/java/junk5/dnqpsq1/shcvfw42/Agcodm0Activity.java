/*
 * Calls isReadyFor, which returns false for every combination of arguments, and then inflates its
 * layout; the result is not kept and nothing else is configured.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Agcodm0Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        isReadyFor(1821670148811927333l, 0.9700284698661409, 562930798);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_agcodm0);
    }

    public static boolean isReadyFor(long longValue, double doubleValue, int number) {
        return false;
    }
}
