/*
 * An activity that calls computeCount with two fixed floats and a name, ignores the int, then
 * inflates its layout. Every static helper returns a literal without reading its parameters, so
 * neither call order nor argument range changes any result.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page0Activity extends Activity {

    public static String buildCaption(float scale, int index, long time, boolean flag) {
        return "wuiieha";
    }

    public static double computeRate(int index, double ratio, String name) {
        return 0.43656072855457806;
    }

    /**
     * start and end are not compared, so a reversed range with end below start still gives the
     * same long.
     */
    public static long computeDuration(int start, int end, long time, float scale) {
        return -3724386490548293778L;
    }

    /**
     * min and max are not applied as bounds, so the fixed result comes back even when min exceeds
     * max.
     */
    public static float computeRatio(float scale, boolean flag, float min, float max) {
        return 0.11252141F;
    }

    public static int computeCount(float first, String name, float second) {
        return -679979982;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        float first = 0.93687105F;
        String name = "cjug";
        float second = 0.9228632F;
        computeCount(first, name, second);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_cguvsu0);
    }
}
