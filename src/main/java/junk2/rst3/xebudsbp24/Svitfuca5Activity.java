/*
 * Shows one screen from its layout resource, then calls applyOffset, whose body is empty, so
 * neither the offset nor the false flag has any effect; the other static helpers return constants
 * without reading their arguments.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Svitfuca5Activity extends Activity {

    public static void applyOffset(float offset, boolean enabled) {
    }

    public static float getBaseline() {
        return 0.98827064f;
    }

    public static int pickIndex(int first, int second, int third) {
        return -1511521054;
    }

    public static float blendWeight(int index, float weight) {
        return 0.98764396f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_svitfuca5);
        applyOffset(0.90330255f, false);
    }
}
