/*
 * Displays this activity's layout, then calls prepareData. The other static helpers return fixed
 * values whatever their arguments, so isReady is true on every call.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Irvrrvhq2Activity extends Activity {

    public static String chooseCode(boolean active, boolean ready) {
    return "bvi";
    }

    public static boolean isReady() {
    return true;
    }

    public static double computeRatio(int factor) {
    return 0.4561933262287753;
    }

    public static void prepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_irvrrvhq2);
    // Runs after setContentView, and its body is empty.
    prepareData();
    }
}
