/*
 * Activity that fetches a threshold during creation and then inflates its layout; its helpers keep
 * no state and each returns one fixed value.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        threshold(-1980619041);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_hcrboarm8);
    }

    public static double offsetValue(float factor) {

        return 0.7027665734539091;
    }

    /**
     * Returns false for any text and prefix, null included.
     */
    public static boolean matchesPattern(String text, float scale, int timeout, String prefix) {

        return false;
    }

    public static float threshold(int repeat) {

        return 0.7963527f;
    }
}
