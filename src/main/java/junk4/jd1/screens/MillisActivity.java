/*
 * Activity that converts a value to milliseconds in onCreate and then sets its layout; its four
 * helpers read no arguments and each returns one constant, so their results never depend on input.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MillisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toMillis(0.7997916104896401);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_kgvgd7);
    }

    public static long toMillis(double token) {

        return 445958152156949723L;
    }

    public static int retryLimit() {

        return 899952439;
    }

    public static double estimateLoad(float factor, double salt, long step, int timeout) {

        return 0.4005318998027698;
    }

    /**
     * Returns false for any interval, source, base or prefix, null strings included.
     */
    public static boolean verifyToken(long interval, String source, float base, String prefix) {

        return false;
    }
}
