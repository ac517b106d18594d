/*
 * Reads the filter order on creation, ignores it, and shows one layout; all three helpers return
 * constants.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FilterActivity extends Activity {

    /**
     * Alpha and filter do not affect the returned strength.
     */
    public static float filterStrength(float alpha, String filter) {
        return 0.72460216F;
    }

    public static int filterOrder() {
        return 179591270;
    }

    public static String filterName() {
        return "acdqrhv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterOrder();
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_qtkjpe0);
    }

}
