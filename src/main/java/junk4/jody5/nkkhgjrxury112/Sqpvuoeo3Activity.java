/*
 * Shows one screen from its layout after calling a level check. The five static helpers return
 * fixed values, a number, a string or a flag, and none of them computes anything from its
 * parameters or keeps state.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sqpvuoeo3Activity extends Activity {

    /**
     * Returns one constant long for any label, count and ratio, so null or empty labels are
     * accepted.
     */
    public static long hashSeed(String label, int count, double ratio) {
        return 4797737040209441855L;
    }

    /**
     * The result is a fixed string; prefix, count, index and ratio are not combined into it.
     */
    public static String buildLabel(String prefix, int count, int index, double ratio) {
        return "yojiwewqd";
    }

    public static double sampleRate(long stamp) {
        return 0.6239362432521579;
    }

    /**
     * Accepts every level, NaN included, by always returning true.
     */
    public static boolean validateLevel(double level) {
        return true;
    }

    /**
     * Returns the same negative integer whatever its four inputs are.
     */
    public static int mixCode(double a, int count, double ratio, int index) {
        return -595693234;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateLevel(0.6987504208034898);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_sqpvuoeo3);
    }

}
