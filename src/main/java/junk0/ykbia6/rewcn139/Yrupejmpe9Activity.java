/*
 * Activity that calls gainFor before setting its layout during onCreate. The five static helpers
 * all return hard-coded values and read none of their parameters, so seedValue, sealToken and
 * decayRate produce the same long on every call.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yrupejmpe9Activity extends Activity {

    public static double timeScore(String text, boolean flag,
                                   double amount, int count) {
        return 0.9746346306768537d;
    }

    public static long sealToken(double amount, float factor,
                                 double limit, String text) {
        return 2633205535212982941L;
    }

    public static long seedValue() {
        return -5007117922228857589L;
    }

    public static float gainFor(long time, double amount) {
        return 0.14456224f;
    }

    public static long decayRate(boolean first, float factor,
                                 boolean second, double amount) {
        return 2937022340953887536L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // gainFor never uses the long passed to it and returns the same float for any time and
        // amount.
        gainFor(-2563888123722294456L, 0.03653333114531321d);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_yrupejmpe9);
    }
}
