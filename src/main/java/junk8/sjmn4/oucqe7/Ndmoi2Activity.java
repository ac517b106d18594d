/*
 * Calls checkWindow with literal arguments before inflating a fixed layout. Each helper returns a
 * constant, except logEvent, which does nothing.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ndmoi2Activity extends Activity {

    public static boolean checkWindow(boolean on, long n, long t) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Every tag, including null, yields the same key, so keys from this method never distinguish
     * tags.
     */
    public static long hashKey(String tag) {
        return 6188541844652474982L;
    }

    public static void logEvent(int count, String tag, double dose, double count2) {
    }

    public static double convertUnit(float s) {
        return 0.43621195635925725;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(false, -8821070464072764835L, 1587394909603971442L);
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_ndmoi2);
    }
}
