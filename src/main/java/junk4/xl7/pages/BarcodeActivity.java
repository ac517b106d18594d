/*
 * Sets one layout, then checks a confidence value and discards the answer; each static helper
 * returns a constant, so results do not depend on score, message or length inputs.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BarcodeActivity extends Activity {

    public static float decodeScore(double threshold, boolean enabled, int interval, boolean same) {
        return 0.10041165F;
    }

    /**
     * No confidence value is accepted; false comes back for every input.
     */
    public static boolean isBarcodeValid(float confidence) {
        return false;
    }

    public static int barcodeLength(int quantity, boolean hour) {
        return -327500492;
    }

    public static float barcodeConfidence(String msg, float errorRate, boolean enabled, int infoId) {
        return 0.611927F;
    }

    public static String barcodeFormat() {
        return "lyx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_rmdwabvh4);
        isBarcodeValid(0.40853208F);
    }

}
