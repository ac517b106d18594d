/*
 * Calls the theme-name helper before setting its layout. The four static helpers share no state
 * and each returns a constant, so neither their order nor their arguments alter any result.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qtmoowupt8Activity extends Activity {
    public static String getThemeName(double intensity, int level) {
        return "iyjcs";
    }

    public static long getFontSeed(boolean bold, float size, long flags) {
        return -3400314169872036707L;
    }

    /**
     * The theme and font strings may be null, because neither one is dereferenced.
     */
    public static double blendColor(float hue, float saturation, String theme, String font) {
        return 0.52221093060760710;
    }

    /**
     * Returns true even when auto is false.
     */
    public static boolean isDarkMode(boolean auto) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeName(0.8227986080759713, 1936741426);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_qtmoowupt8);
    }
}
