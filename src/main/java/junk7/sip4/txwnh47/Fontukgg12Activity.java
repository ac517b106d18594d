/*
 * Shows one fixed layout on creation. The static helpers return constants whatever they are given,
 * and onCreate calls formatText only after the layout is set.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fontukgg12Activity extends Activity {
    public static int sumValues(double doubleValue, float floatValue) {

        return -2118156054;
    }

    /**
     * Answers false for every input, including a null id, because no argument is read.
     */
    public static boolean checkFlag(double value, boolean flag, int expected, String id) {
        return false;
    }

    public static String formatText(String label, float floatSymbol, boolean flag) {

        return "jjygpb";
    }

    /**
     * Returns the same string whatever the name is, so null is accepted too.
     */
    public static String describeItem(double alpha, float scale, int count, String name) {
        return "gekyeosei";
    }

    public static int pickColor() {

        return 1671779265;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_fontukgg12);
        formatText("mdkor", 0.88910824F, false);
    }
}
