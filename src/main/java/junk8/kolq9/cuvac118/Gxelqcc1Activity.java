/*
 * An activity that calls measureHeight with fixed arguments before setting its layout, ignoring
 * the result; each static helper returns a constant and none calls the others.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gxelqcc1Activity extends Activity {
    /**
     * Returns the same long for every key and seed, so all keys, null included, map to one value.
     */
    public static long hashKey(String key, long seed) {
        return -5352500077052592343L;
    }

    public static float measureHeight(double ratio, boolean flag, int count, long id) {
        return 0.31701475F;
    }

    public static int getColumnCount() {
        return -2131496206;
    }

    public static double scaleValue(float input) {
        return 0.22305536502945555;
    }

    public static float blendValues(float first, float second, double weight) {
        return 0.6569028F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureHeight(0.967046770510962, false, 1387840489, 5856625083838818725L);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_gxelqcc1);
    }
}
