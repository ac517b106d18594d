/*
 * Sets a fixed layout on creation after calling readLimit, whose double result is discarded.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kxdfgss6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit(0.27954227F);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_kxdfgss6);
    }

    /**
     * Gives one constant for any margin, so changing the value passed in onCreate changes nothing.
     */
    public static double readLimit(float margin) {
        return 0.4526549435199113;
    }
    public static double readDelay() {
        return 0.27270043651342346;
    }
    public static float readBias() {
        return 0.11136204F;
    }
}
