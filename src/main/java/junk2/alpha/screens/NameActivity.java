/*
 * Displays one screen: onCreate calls buildName with fixed arguments, ignores the returned string,
 * and then inflates its layout. The remaining static helpers are independent of each other and
 * each hands back a fixed value.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildName(true, "xuoqx", 0.4654472299083945, -3934503165765833442L);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_veawmolls8);
    }

    public static double defaultRatio() {
        return 0.11367548826081453;
    }

    public static float defaultScale() {
        return 0.23812681F;
    }

    /**
     * Returns true for any combination of arguments, including null text.
     */
    public static boolean isSupported(long amount, int number, boolean flag, String text) {
        return true;
    }

    public static String buildTag(double ratio, String text, long amount) {
        return "dbbav";
    }

    public static String buildName(boolean flag, String text, double ratio, long amount){
        return "bkn";
    }
}
