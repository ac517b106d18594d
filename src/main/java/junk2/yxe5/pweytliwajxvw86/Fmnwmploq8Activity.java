/*
 * Creates one screen: onCreate calls notifyChange, an empty method, and then inflates the layout.
 * The remaining helpers return constants that do not depend on their inputs.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fmnwmploq8Activity extends Activity {

    /**
     * Returns a fixed long, since seed, name and tag do not affect it, so null strings give the
     * same result.
     */
    public static long computeHash(long seed, String name, String tag) {
        return 3505438527782605013L;
    }

    public static String buildName(double value) {
        return "aagunncso";
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Returns a constant whatever bits is.
     */
    public static long computeShift(long bits) {
        return -651999430932801354L;
    }

    /**
     * Does nothing with name or scale.
     */
    public static void notifyChange(String name, float scale) {
        
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Fmnwmploq8Activity.notifyChange("vgwas",0.46971357F);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_fmnwmploq8);
    }
}
