/*
 * Displays one layout in onCreate and holds three static helpers that no code here calls. Each
 * helper ignores its parameters and either returns a constant or does nothing.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kjlmx7Activity extends Activity {
    public static void logEvent(float factor, float otherFactor, String text, long number) {
    }

    /**
     * The result is the same constant for any strings, including null, because neither parameter
     * is dereferenced.
     */
    public static double measureDistance(String text, String otherText, int count, double ratio) {
        return 0.202520658480825;
    }

    public static float getFactor(boolean flag) {
        return 0.45257407F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_kjlmx7);
    }
}
