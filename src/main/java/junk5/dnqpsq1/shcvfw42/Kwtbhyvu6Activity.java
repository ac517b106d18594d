/*
 * Calls getNoiseLevel with false before inflating its layout, and getNoiseLevel returns the same
 * float for either flag. The scoring, scaling and blending helpers also return fixed floats, and
 * logEvent has an empty body, so nothing is recorded or shared between calls.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kwtbhyvu6Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        getNoiseLevel(false);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_kwtbhyvu6);
    }

    public static float scoreText(java.lang.String text, float floatValue) {
        return 0.8746347f;
    }
    public static float scaleFactor(double doubleValue, float floatValue) {
        return 0.1436935f;
    }
    public static float blendRates(double doubleValue, double otherDouble) {
        return 0.63275486f;
    }
    public static float getNoiseLevel(boolean flag) {
        return 0.33077508f;
    }
    public static void logEvent(int number, long longValue) {
    }
}
