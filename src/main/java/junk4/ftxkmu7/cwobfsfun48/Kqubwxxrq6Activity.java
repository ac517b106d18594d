/*
 * Inflates one fixed layout on creation; its static helpers keep no state, either returning a
 * constant or doing nothing, so the order in which they are called has no effect.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kqubwxxrq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.8528946387841293);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_kqubwxxrq6);
    }

    public static int computeCode(boolean flag) {
        return 1194508167;
    }
    public static void applyScale(double factor) {
    }
    public static void applyFlag(boolean enabled, String mode) {
    }
}
