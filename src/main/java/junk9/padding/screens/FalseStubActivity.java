/*
 * Calls getTemp, which always returns false, then sets one fixed layout as the screen.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FalseStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemp();
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_wpvawryy3);
    }

    /**
     * Shares its name with the one-argument getL below. Java picks the version by the number and
     * types of arguments, and each version returns its own constant.
     */
    public static int getL(double amount, String text, boolean flag, float scale) { return 276111779; }
    public static boolean getTemp() { return false; }
    public static double getL(int count) { return 0.4041894112396728; }
}
