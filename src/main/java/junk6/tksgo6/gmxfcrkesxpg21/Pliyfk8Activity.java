/*
 * Shows a settings screen. The static helpers each give back a fixed value and ignore their
 * inputs, so settingsKey yields the same key for any name, null included.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pliyfk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings has an empty body, so these arguments change no state before the layout is
        // set.
        applySettings(0.998134f, false, 6153960635619572993L, 1163319866);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_pliyfk8);
    }

    public static void applySettings(float scale, boolean enabled, long seed, int mode) {
    }

    public static int settingsVersion(String name, double value) {
        return -768926195;
    }

    public static long settingsKey(String name) {
        return -8016815178616259270L;
    }

    public static long settingsDefaultSeed(boolean reset) {
        return -112020990723872234L;
    }

    public static String settingsLabel(float value, String name, int index) {
        return "jbjhlbp";
    }
}
