/*
 * Inflates its layout on creation; the static helpers hold no fields and each answers with one
 * fixed literal whatever it is passed.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jwttarunl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidIndex(1686850446);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_jwttarunl1);
    }

    /**
     * Returns true for every index, negative ones included, so the result never rejects a value.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    public static float weightFor(String key, long time) {
        return 0.007024169F;
    }

    public static long measureDelay(boolean flag, double value, int count) {
        return -7579602772894666845L;
    }
}
