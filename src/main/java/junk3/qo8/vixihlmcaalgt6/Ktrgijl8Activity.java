/*
 * Activity that runs the empty initialize method and then sets its layout. The other helpers
 * ignore their arguments: each returns a fixed value, except updateProgress, which does nothing.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ktrgijl8Activity extends Activity {

    public static float getWeight(double factor, int vector) {
        return 0.29027236F;
    }

    public static String buildKey(String id, long seed) {
        return "gdqrtahw";
    }

    /**
     * Returns the same string for every prefix, timestamp, level and status, and none of the
     * inputs appear in it.
     */
    public static String formatLabel(String prefix, long timestamp, int level, boolean status) {
        return "kwdw";
    }

    public static void updateProgress(float progress, long step) {
    }

    public static void initialize() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ktrgijl8Activity.initialize();
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_ktrgijl8);
    }
}
