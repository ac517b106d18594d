/*
 * Sets a fixed layout on creation, then calls readName and drops the name. The static helpers
 * return constants or, in the case of refreshView, do nothing, so their order is free.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen8Activity extends Activity {
    public static void refreshView(boolean flag, int value) {
    }

    public static boolean isValid(double value, long code) {
        return false;
    }

    public static String describeMode(int level, boolean flag, long id) {
        return "ndqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_bhobr8);
        readName();
    }

    public static String readName() {
        return "ciah";
    }
}
