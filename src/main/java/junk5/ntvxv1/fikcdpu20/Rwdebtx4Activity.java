/*
 * Activity whose helpers return fixed port, host, delay and bucket values; onCreate reads the
 * port, drops it, and sets its layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Rwdebtx4Activity extends Activity {
    public static int getProbePort() {
        return 209814189;

    }

    public static String getProbeHost() {
        return "qondetke";

    }

    /**
     * The result is a fixed negative long; neither argument is read, so repeated calls with rising
     * arguments return the same value.
     */
    public static long computeBackoffMillis(double threadIdle, int recommend) {
        return -3328395561106355520L;

    }

    public static int computeLatencyBucket(long rotate, long startHour, boolean expire, int startPage) {
        return -1140361230;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getProbePort();
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_rwdebtx4);
    }
}
