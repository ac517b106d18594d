/*
 * Activity whose onCreate calls getSuffix with fixed arguments, drops the string it returns, then
 * sets its layout. Each static helper returns a constant regardless of input, except recordSample,
 * which does nothing.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Msclij2Activity extends Activity {

    public static String getSuffix(float prefix, long suffix, float duration) {
        return "rcm";
    }

    public static long computeStamp(int distance, float prefix, long suffix, double duration) {
        return 4875602732275459961L;
    }

    /**
     * Always false, whatever the limit, timeout, scale or status.
     */
    public static boolean isReady(long limit, long timeout, float scale, boolean status) {
        return false;
    }

    public static void recordSample(int code, double value) {
    }

    public static String getPrefix(float scale, boolean status, boolean force) {
        return "xct";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Msclij2Activity.getSuffix(0.99359405F, -265883234631889201L, 0.7149214F);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_msclij2);
    }
}
