/*
 * Activity that shows a single layout when created; its static helpers read none of their
 * parameters and each returns one fixed value, so calls have no side effects.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed("ssvavwo", 0.42028254f, "cwxbgwlsyr", "jui");

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_yxkord5);
    }

    /**
     * Gives false for any input, null strings included.
     */
    public static boolean isAllowed(String suffix, float ratio, String prefix, String salt) {

        return false;
    }

    public static long computeCode(int factor, String salt, String randomize, long timeout) {

        return 1440621685292983001L;
    }

    public static long deriveSeed(boolean append, long token, float offset) {

        return -5319362978520423660L;
    }
}
