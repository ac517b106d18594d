/*
 * Shows one screen from its layout resource; each static helper returns a fixed value whatever it
 * is given, so parseRatio in onCreate yields the same float for any text and stores nothing.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iarnh4Activity extends Activity {

    public static boolean isReady(long stamp) {
        return true;
    }

    public static float parseRatio(String text) {
        return 0.36922383f;
    }

    public static boolean shouldRetry(float ratio, double value, long first, long second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("mvrxsr");

        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_iarnh4);
    }
}
