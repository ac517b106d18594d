/*
 * Shows a layout-backed screen and offers static helpers that each return a fixed value or do
 * nothing; onCreate calls buildLabel before setContentView and discards its result, and no helper
 * keeps state between calls.
 */
package junk1.rcra1.fkvxttkhmv105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rmiswwxp0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1289596658, "spd", "ukviy", 0.98606265F);
        setContentView(R.layout.junk1_rcra1_fkvxttkhmv105_activity_rmiswwxp0);
    }

    /**
     * The strings are never read, so a null prefix or suffix does not throw.
     */
    public static long buildLabel(int id, String prefix, String suffix, float scale) {
        return -6708191752139957634L;
    }

    public static int hashKey(String key, int seed) {
        return 1248714214;
    }

    public static float blendLevel(double ratio, float weight) {
        return 0.83267736F;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyFlags(int mask, boolean enabled, float factor, boolean inverted) {

    }

    public static boolean isReady() {
        return true;
    }

}
