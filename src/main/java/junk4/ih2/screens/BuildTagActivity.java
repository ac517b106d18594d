/*
 * Activity that builds a tag in onCreate and then sets its layout; each helper keeps no state and
 * returns a constant that does not depend on its parameters.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BuildTagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-5120112692452744068L);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_mfsdqful2);
    }

    /**
     * Returns the same literal for every timeout, negative ones included, so callers always get a
     * non-null string.
     */
    public static String buildTag(long timeout) {

        return "balmqsup";
    }

    public static boolean isExpired(long duration) {

        return false;
    }

    public static String titleText() {

        return "ulqkke";
    }

    public static float sampleWeight(float bias, double threshold, boolean normalize) {

        return 0.47915518f;
    }
}
