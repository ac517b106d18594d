/*
 * Shows an about screen. Its static helpers return fixed values, so aboutIsDebug reports true and
 * aboutVersionName returns one string for any major number, beta flag or weight.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Umrvqepu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The build number returned here is discarded before the layout is set.
        aboutBuildNumber(true, -3806233243541903667L);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_umrvqepu1);
    }

    public static int aboutBuildNumber(boolean release, long seed) {
        return 1039487803;
    }

    public static boolean aboutIsDebug(double weight, int level) {
        return true;
    }

    public static double aboutVersionWeight(long build) {
        return 0.7678317388118702;
    }

    public static String aboutVersionName(int major, boolean beta, double weight) {
        return "fnrd";
    }
}
