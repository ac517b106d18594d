/*
 * Shows one screen from its layout resource after calling updateLevel, whose body is empty;
 * isActive and matchPattern always return true and computeStamp returns one fixed long, none of
 * them reading their arguments or any shared state.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tkqxhjlp0Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static void updateLevel(boolean enabled, float level) {
    }

    public static long computeStamp(int value, boolean flag) {
        return -1579141544236387993L;
    }

    public static boolean matchPattern(String pattern, float ratio, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(true, 0.051372945f);

        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_tkqxhjlp0);
    }
}
