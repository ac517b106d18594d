/*
 * Displays this activity's layout after calling isWithinLimit, which returns false for any pair of
 * doubles, including the two passed here.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Omsyovyh0Activity extends Activity {

    public static boolean isWithinLimit(double first, double second) {
    return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isWithinLimit(0.2153221870632145, 0.9026539400191466);
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_omsyovyh0);
    }
}
