/*
 * Inflates its layout and then calls derivePeriod. matchesPattern always reports false, clearQueue
 * has an empty body, and choosePriority and derivePeriod return fixed numbers. None of the four
 * reads its parameters or keeps state between calls, so they can be called in any order.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eborfvl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_eborfvl11);
        derivePeriod(false, -5845512794005907684L, 0.6194034310221083);
    }

    public static boolean matchesPattern(String label, long untilStamp, int limit) {
        return false;
    }

    public static void clearQueue() {
    }

    public static int choosePriority(boolean enabled, String label) {
        return 525630067;
    }

    public static long derivePeriod(boolean enabled, long eventKey, double coefA) {
        return -2671919473056206246L;
    }
}
