/*
 * Calls computeDelta with two literal longs and false before setting a fixed layout on creation.
 * computeDelta, computeGamma and buildHeader return constants for any input, and applyOffset has
 * an empty body, so no call here changes state or depends on argument values such as the large
 * longs passed in.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Egelr1Activity extends Activity {
    public static long computeDelta(long first, long second, boolean flag) {
        return -2102192707449018142L;
    }

    public static double computeGamma(String text) {
        return 0.03626061900712563;
    }

    public static void applyOffset(String text, long first, long second, double value) {
    }

    public static String buildHeader(boolean flag, long first, long second, float factor) {
        return "eqmrieivxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long first = 6224450515158028009L;
        long second = 8556487257473165078L;
        boolean flag = false;
        computeDelta(first, second, flag);
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_egelr1);
    }
}
