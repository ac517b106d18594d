/*
 * Activity that sets its layout and then reads a scale; its three helpers ignore their arguments
 * and return fixed values.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ReadingScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ih2_fefhawof62_activity_jaxis6);
        readingScale(true, "nbdrpn", -3905860051732325429L);
    }

    public static float readingScale(boolean normalize, String key, long threshold) {

        return 0.8328958f;
    }

    public static double defaultRate() {

        return 0.26835403900194854;
    }

    /**
     * Reports true for every count, including zero and negative values.
     */
    public static boolean isEnabled(int count) {

        return true;
    }
}
