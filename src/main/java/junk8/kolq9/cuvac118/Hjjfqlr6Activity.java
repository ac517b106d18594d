/*
 * An activity that calls evaluateScore, drops the result, and sets its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hjjfqlr6Activity extends Activity {
    /**
     * Returns one float no matter the key, seed or flag.
     */
    public static float evaluateScore(String key, long seed, boolean flag) {
        return 0.76859903F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("kbag", 5526503985887633676L, true);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_hjjfqlr6);
    }
}
