/*
 * Activity that computes a timestamp in onCreate and then sets its layout; the helpers ignore
 * their arguments, share no state, and either return constants or do nothing.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timestampFor(0.9929223561723746, 0.35402983f, -6138456321555512833L);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_scmvt10);
    }

    public static long timestampFor(double bias, float offset, long duration) {

        return 8803268636475122034L;
    }

    public static boolean isReady() {

        return false;
    }

    public static float gradeValue(long timeout, float weight, boolean normalize) {

        return 0.89912033f;
    }

    /**
     * Empty body, so any duration is accepted with no effect.
     */
    public static void clearCounter(long duration) {}
}
