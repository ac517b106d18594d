/*
 * Calls drawAxis with fixed arguments before setting its layout. Neither helper reads its
 * parameters.
 */
package junk5.tg1.qtmnofwwbfht26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aaeopm1Activity extends Activity {
    /**
     * The body is empty, so nothing is drawn or stored, whatever scale or inner hold.
     */
    public static void drawAxis(long scale, boolean inner) {
    }

    public static boolean isSeriesVisible(boolean two, String three, double four) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawAxis(-4107859921282185066L, false);
        setContentView(R.layout.junk5_tg1_qtmnofwwbfht26_activity_aaeopm1);
    }
}
