/*
 * Calls pauseTimer and then sets its layout. pauseTimer has an empty body, so the long passed
 * changes nothing. combineScore returns the same double for any label, name, tag or limit.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ceqgxqhvm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseTimer(7017818925884675039L);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_ceqgxqhvm8);
    }

    public static double combineScore(String label, String name, String tag, double limit) {
        return 0.8560522028131223;
    }

    public static void pauseTimer(long total) {
    }
}
