/*
 * An Android screen whose onCreate calls compareValues with fixed arguments before setting its
 * layout; every static helper returns a fixed value and none reads its parameters, so the order of
 * calls among them has no effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CompareValuesActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but compareValues only returns true, so moving this call
        // changes nothing on screen.
        compareValues(-1471569738385539564L, 4369187273514461926L, 0.5912844475567623, 0.30430201174336224);

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_jeqnh4);
    }

    public static boolean checkLabel(long j, String string) {
        return true;
    }

    public static int computeCode(boolean z, String string, int i) {
        return 554775156;
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static double computeRatio(boolean z, String string, float f, long j) {
        return 0.3428762862250755;
    }

    public static boolean compareValues(long j, long j2, double d, double d2) {
        return true;
    }
}
