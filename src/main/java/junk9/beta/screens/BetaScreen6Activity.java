/*
 * Only shows a fixed layout on creation and calls no helper. Each static helper returns a
 * constant, so matchesPrefix reports false for every prefix, even a null one.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen6Activity extends Activity {
    public static boolean matchesPrefix(float step, String prefix) {
        return false;
    }

    public static String labelCode(long seed, int offset) {
        return "vdemq";
    }

    public static float readScale() {
        return 0.24286526F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_oqwfjg6);
    }
}
