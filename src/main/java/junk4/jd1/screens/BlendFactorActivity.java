/*
 * Activity that computes a blend factor during creation before inflating its layout; each of its
 * three helpers returns a fixed value without reading its parameters.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BlendFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendFactor(0.0964757980820028, 0.008323980684527887, 0.87215334f);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_lipkv6);
    }

    public static float blendFactor(double salt, double suffix, float bias) {

        return 0.1318354f;
    }

    /**
     * Returns the same literal for every length and suffix, NaN included.
     */
    public static String describeRange(double length, double suffix) {

        return "ythqx";
    }

    public static float jitterAmount(boolean sign, long interval) {

        return 0.07086313f;
    }
}
