/*
 * Shows one screen whose onCreate calls elapsedRatio on a literal long, ignores the result, then
 * inflates the layout. Every helper returns a literal that does not depend on its arguments.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vogulcat5Activity extends Activity {

    public static String buildToken(long first, long second, int count, double value) {
        return "ijhxmn";
    }

    public static boolean isStale() {
        return false;
    }

    public static double elapsedRatio(long elapsed) {
        return 0.07502907678469717;
    }

    /**
     * The three strings are not concatenated, and the same literal comes back even when any of
     * them is null.
     */
    public static String joinParts(long value, String first, String second, String third) {
        return "yaydrxqjwo";
    }

    public static float scaleWeight(boolean flag) {
        return 0.33051205F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        elapsedRatio(2529241547152688534L);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_vogulcat5);
    }


}
