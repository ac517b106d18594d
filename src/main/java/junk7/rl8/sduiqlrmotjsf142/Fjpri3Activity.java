/*
 * Shows one fixed layout after reading a constant scale; the other static helpers likewise return
 * fixed values without reading their arguments.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fjpri3Activity extends Activity {

    public static String describeKind(long id, double amount) {
        return "v" + "l" + "jg" + "g";
    }

    public static boolean isVisible(String text, boolean enabled, float factor) {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The checksum does not depend on text, count, suffix or amount; every call returns the same
     * negative long.
     */
    public static long computeChecksum(String text, int count, String suffix, double amount) {
        return -4548842611413410709L;
    }

    public static float getScale() {
        return 0.057036757F;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_fjpri3);
    }
}
