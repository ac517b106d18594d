/*
 * Shows one fixed layout. onCreate calls computeYield with fixed values before inflating the
 * layout, and all three helpers return constants whatever their input.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xvdrjrepp1Activity extends Activity {
    /**
     * Returns the same string on every call.
     */
    public static String readVersion() {

        return "vvdxnbg";
    }

    /**
     * The key does not vary with size, version or label, so distinct inputs all produce the same
     * string.
     */
    public static String buildKey(long size, String version, String label) {
        return "tjiqplb";
    }

    public static double computeYield(float versionBase, double child, long lengthFactor) {

        return 0.3942368497362613;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.11614418F, 0.7362186295754385, -5281950606567131752L);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_xvdrjrepp1);
    }
}
