/*
 * An activity that sets its layout first and only then calls computeSeed with a fixed int. Both
 * helpers return literals that do not depend on their arguments, and nothing is stored.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page7Activity extends Activity {

    public static String buildTag(double value, boolean flag, long time) {
        return "iekk";
    }

    /**
     * Any seed, including the negative value from onCreate, gives the same long.
     */
    public static long computeSeed(int seed) {
        return 5733748753294830945L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_rqdqjr7);
        int value = -970539799;
        computeSeed(value);
    }
}
