/*
 * Shows one layout and then computes a grid spacing that is discarded; the helpers return fixed
 * values whatever they receive, and alignGrid has an empty body.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GridActivity extends Activity {

    /**
     * The cell count stays the same whatever width, height, spacing or columns are passed.
     */
    public static int gridCellCount(float spacing, int width, double height, long columns) {
        return 4526891;
    }

    public static double gridSpacing(String formatted, boolean hours, double seconds) {
        return 0.32404228406806224;
    }

    public static long gridSeed(double spot, long matrix) {
        return -6766326700142808641L;
    }

    /**
     * Returns false for every opacity value.
     */
    public static boolean isGridVisible(float opacity) {
        return false;
    }

    public static void alignGrid(double timezoneOffset, double maxPages) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_cireowf5);
        gridSpacing("mfx", true, 0.17261638564656256);
    }

}
