/*
 * Activity that inflates its layout after one call; of its four static helpers, two have empty
 * bodies and two return constants without reading their arguments.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xhhvkxft11Activity extends Activity {
    public static void resetCounters() {
}

    public static long deriveDuration(double ratio, int offset, double count) {
long result = -3384000751799807365l;
return result;
}

    /**
     * Accepts any amount and records nothing.
     */
    public static void recordEvent(long amount) {
}

    /**
     * Every count, including NaN, maps to the same int.
     */
    public static int toHashCode(double count) {
int result = 42948051;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.deriveDuration(0.5227760981373136d, 2050691356, 0.7715524045310493d);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_xhhvkxft11);
    }
}
