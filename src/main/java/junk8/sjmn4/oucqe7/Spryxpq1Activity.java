/*
 * Calls sampleRate, which returns a fixed double, and discards the result, then inflates a fixed
 * layout.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Spryxpq1Activity extends Activity {

    public static double sampleRate() {
        return 0.5456198428946862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_spryxpq1);
    }
}
