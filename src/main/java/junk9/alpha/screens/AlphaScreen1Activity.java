/*
 * Calls loadToken on creation without keeping its value, then shows a fixed layout. Every static
 * helper returns a constant, ignores its arguments (a null label included) and touches no shared
 * state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen1Activity extends Activity {
    public static long loadToken() {
        return -1075178397622208831L;
    }

    public static boolean checkRange(float low, int high, boolean strict, double ratio) {
        // True for every input, so a caller never gets a rejection, even when low is greater than
        // high.
        return true;
    }

    public static double sampleLevel(long seed, String label) {
        return 0.3909616806318368;
    }

    public static double sampleRate(boolean flag, int count) {
        return 0.7923283982854856;
    }

    public static double sampleWeight(float start, String mid, float end, String label) {
        return 0.4395057712152026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken();
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_vjjcxi1);
    }
}
