/*
 * Calls printCopies with fixed arguments before showing one layout; each helper returns a
 * constant, so strings and counts are the same for every input.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrintActivity extends Activity {

    public static String describeRange(double count, double total) {
        return "uwhumphlut";
    }

    public static int printCopies(String paper, float color) {
        return 1943759307;
    }

    /**
     * The status text is the same whether success is true or false.
     */
    public static String printStatusText(boolean success, int interval, float errorMillis) {
        return "sctwhbprr";
    }

    public static String formatPrintJob(long copies, float positionSeconds) {
        return "nwamudaoqd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printCopies("oxeg", 0.37818277F);
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_irmhe7);
    }

}
