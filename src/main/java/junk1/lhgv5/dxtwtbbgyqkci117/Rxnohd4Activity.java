/*
 * Displays this activity's layout after one checkBounds call whose result is not kept. buildKey
 * and checkBounds return constants, while resetState and updateThreshold have empty bodies.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rxnohd4Activity extends Activity {

    public static String buildKey(long first, long second, double ratio) {
    return "nttdrfg";
    }

    /**
     * Returns true for any ratio, count or seed, including zero.
     */
    public static boolean checkBounds(float ratio, boolean inclusive, int count, long seed) {
    return true;
    }

    public static void resetState() {
    }

    public static void updateThreshold(double limit, boolean strict) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkBounds(0.52046704f, true, 1163701258, -2106765536650785836L);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_rxnohd4);
    }
}
