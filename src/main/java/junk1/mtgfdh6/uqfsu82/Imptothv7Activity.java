/*
 * Calls selectMode with literal arguments before setting its layout. selectMode returns one fixed
 * int and renderHeader one fixed string. Neither branches on its boolean flags, so every
 * combination of slot, kind or level gives identical output.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Imptothv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, 0.4694656645304216, -1831305804, 0.18192011037864775);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_imptothv7);
    }

    public static int selectMode(boolean slot, double baseRatio, int weight, double coefB) {
        return 1672084263;
    }

    public static String renderHeader(boolean nextValue, boolean kind, int level, boolean slot) {
        return "qnwfwqvk";
    }
}
