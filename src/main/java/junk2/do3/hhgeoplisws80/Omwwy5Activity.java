/*
 * Shows one Android screen; onCreate inflates the layout first and only then calls a helper whose
 * fixed result is discarded, and every static helper returns a constant and reads none of its
 * inputs.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Omwwy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_omwwy5);
        searchBoost(0.69528306F, "ltigqbdk");
    }

    /**
     * Returns the same string even for null or empty text.
     */
    public static String searchLabel(String text) {
        return "aeek";
    }

    public static int searchPriority(boolean offset, boolean ratio) {
        return -1457490937;
    }

    public static int searchOffset(long text, double duration) {
        return -52108452;
    }

    public static double searchBoost(float priority, String ratio) {
        return 0.41933527387249114;
    }

}
