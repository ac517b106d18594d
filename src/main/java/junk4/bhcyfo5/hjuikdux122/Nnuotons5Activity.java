/*
 * Inflates a fixed layout on creation. The static helpers return hard-coded values whatever their
 * arguments, and only getSeed is invoked, with its result dropped.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nnuotons5Activity extends Activity {
    public static int computeOffset(double ratio, float factor, int count, int otherCount) {
        return -517630713;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long getSeed() {
        return -5857006573927618892L;
    }

    public static String formatLabel(float factor) {
        return "gll";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The value is thrown away, and the call has no side effects.
        getSeed();
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_nnuotons5);
    }
}
