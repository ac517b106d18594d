/*
 * Calls recordSample on creation, whose body is empty, then sets one layout; the other helpers
 * return constants regardless of input.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SampleActivity extends Activity {

    /**
     * The weight is the same for every mass, including zero and negative values.
     */
    public static double normalizeWeight(long mass) {
        return 0.14657555149745305;
    }

    public static int lookupCode(String title, float pressure) {
        return 1308762661;
    }

    public static void recordSample(double temperature) {}

    public static int computeScore(boolean useCache, long userId) {
        return -902312860;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.1617851115435035);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_jiouu9);
    }

}
