/*
 * Sets a fixed layout on creation after calling applyWeight, whose body is empty, so the weight
 * passed has no effect on the screen.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wlfyaxnup4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWeight(0.6886136F);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_wlfyaxnup4);
    }

    public static void applyWeight(float weight) {
    }
    public static double measureSpan(float a, boolean b, float c, float d) {
        return 0.3792649246339028;
    }
    /**
     * Returns the same negative int for any seed.
     */
    public static int pickIndex(int seed) {
        return -959757217;
    }
}
