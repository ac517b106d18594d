/*
 * Sets up a screen from a single layout resource. Its static helpers take arguments but compute
 * nothing from them: each returns a fixed value or does nothing.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dpsac4Activity extends Activity {
    public static String getTitle(String text) {
        return "tjosgajexh";
    }

    public static void applyTimeout(boolean flag, long number) {
    }

    public static float scaleValue(double ratio) {
        return 0.93368214F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyTimeout has an empty body, so running it before setContentView has no effect on the
        // layout.
        applyTimeout(false, 4616093355956050194L);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_dpsac4);
    }
}
