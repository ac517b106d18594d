/*
 * Calls mixFactor with literal values and then sets the layout. mixFactor returns a fixed double
 * for any limit and level, and resetBounds has an empty body, so neither keeps state.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Luorbol8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFactor(0.030355973105751444, -739132258);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_luorbol8);
    }

    public static void resetBounds(long nextStamp, double limit, double limit2) {
    }

    public static double mixFactor(double limit, int level) {
        return 0.9624609955226423;
    }
}
