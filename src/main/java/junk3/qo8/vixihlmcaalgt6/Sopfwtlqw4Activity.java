/*
 * Activity that calls getHeader before setting its layout, and the header string is not used. All
 * five helpers return one constant per method and never read their parameters.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sopfwtlqw4Activity extends Activity {

    public static String getFooter(long limit, double factor) {
        return "odjgl";
    }

    public static String getHeader(long limit) {
        return "camlb";
    }

    public static double getDiscount(String id, String str, boolean status) {
        return 0.5676410995788295;
    }

    /**
     * Takes no input and returns the same count on every call, and nothing decrements it.
     */
    public static int getRetryCount() {
        return 1041298426;
    }

    public static float getOpacity(int distance, int step, boolean status, boolean force) {
        return 0.9875901F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sopfwtlqw4Activity.getHeader(-5066916461602185338L);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_sopfwtlqw4);
    }
}
