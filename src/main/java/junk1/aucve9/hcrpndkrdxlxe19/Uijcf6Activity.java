/*
 * Activity that calls findSlot and then sets its layout in onCreate. Every helper ignores its
 * parameters: findSlot returns one negative int, labelFor one string, clampValue one float
 * whatever min and max are given, noiseLevel one double, and applyTint does nothing.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uijcf6Activity extends Activity {

    public static int findSlot(int start, String text,
                               long time, int count) {
        return -1766063924;
    }

    public static String labelFor(double amount, boolean first,
                                  boolean second, long time) {
        return "dyuceciyox";
    }

    public static float clampValue(int min, int max,
                                   long value) {
        return 0.3761137f;
    }

    public static double noiseLevel() {
        return 0.3997963974315897d;
    }

    public static void applyTint(long time, float factor,
                                 int color) {
        return;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // findSlot never reads its arguments, so the negative start and count values are not
        // range-checked.
        findSlot(-1724933653, "inl", 7012197369639607849L, -1099209748);
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_uijcf6);
    }
}
