/*
 * Activity that computes a score in onCreate and then sets its layout; its five helpers share no
 * state and each returns a constant or does nothing, whatever it is passed.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFor("pbgwjapumx", -6074771642957951441L);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_icictx0);
    }

    public static int scoreFor(String suffix, long cooldown) {

        return 702020581;
    }

    public static void toggleMode(boolean enabled) {}

    public static boolean isConnected() {

        return false;
    }

    /**
     * Builds nothing from its arguments; the same short literal comes back every time.
     */
    public static String buildPath(long step, long timeout, long cooldown) {

        return "yhg";
    }

    public static double weightedMean(float salt, boolean enabled, int timeout, boolean verbose) {

        return 0.5065295006141359;
    }
}
