/*
 * Shows one screen: onCreate calls computeRate, discards its result, then inflates its layout.
 * Each helper returns a constant or nothing, regardless of input.
 */
package junk2.iwmiuu8.jyxobbybwia71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tcpuv0Activity extends Activity {

    public static double computeRate(int first, int second, double value, int third) {
        return 0.5654519632103192;
    }

    /**
     * Returns the same string literal for any arguments, including a null text.
     */
    public static String buildLabel(float start, String text, float end) {
        return "couitclh";
    }

    public static void notifyUpdate(long timestamp, double value, boolean flag, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRate(-1760793627,-1526472388,0.12408283773198792,2020927032);
        setContentView(R.layout.junk2_iwmiuu8_jyxobbybwia71_activity_tcpuv0);
    }


}
