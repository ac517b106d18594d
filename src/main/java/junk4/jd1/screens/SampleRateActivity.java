/*
 * Activity that computes a sample rate during creation and then inflates its layout; both helpers
 * ignore their parameters.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(0.5809915676944348, 6582666107378919225L, 1551935522, 0.30480917604658353);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_bbkqv1);
    }

    /**
     * Returns the same float for every combination of arguments.
     */
    public static float sampleRate(double scale, long timeout, int token, double weight) {

        return 0.48135567f;
    }

    public static void showBanner(String token, double step) {}
}
