/*
 * Sets a fixed layout on creation and only then calls scaleValue, discarding its result; every
 * static helper returns a constant without reading its arguments.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mvkyytqj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_mvkyytqj5);
        scaleValue(false, -1629980771, -569315284);
    }

    /**
     * Yields true for any value, including null or empty, and ignores delta and bias.
     */
    public static boolean testToken(String value, double delta, float bias) {
        return true;
    }
    public static float weighValue(String left, long right, String mode) {
        return 0.21369427F;
    }
    public static float scaleValue(boolean enabled, int left, int right) {
        return 0.22622919F;
    }
    /**
     * Yields false for every name and tick count, null name included.
     */
    public static boolean isAllowed(String name, long ticks) {
        return false;
    }
    public static long toTicks(float value) {
        return -3529721816766764274L;
    }
}
