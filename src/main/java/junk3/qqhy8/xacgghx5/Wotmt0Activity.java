/*
 * Activity that calls getSymbol with fixed arguments, drops the returned string, and then sets its
 * layout. Each of the five helpers returns a constant of its type and ignores its parameters.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wotmt0Activity extends Activity {

    public static String getSummary(String id, int iterations, float scale) {
        return "yloqsqanxb";
    }

    public static float getAngle(boolean status, float delay) {
        return 0.8692171F;
    }

    /**
     * Returns the same negative int for any degrees and factor.
     */
    public static int getIndex(float degrees, double factor) {
        return -310092554;
    }

    public static String getSymbol(float scale, int limit) {
        return "yjtkti";
    }

    public static double getRate(long time, int level, String id) {
        return 0.5992170387164474;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wotmt0Activity.getSymbol(0.7916124F, -390431508);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_wotmt0);
    }
}
