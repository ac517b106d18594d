/*
 * Shows a layout-backed screen; onCreate calls shouldRetry with force false before setContentView
 * and ignores the answer. getLimit and getTotal return fixed numbers.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fwoveesip10Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 445443793448229334L, 0.357743964061475, -4179260224506145489L);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_fwoveesip10);
    }

    /**
     * Returns true for every input; force, start, ratio and timeout are not read, so a timeout
     * that has passed still yields true.
     */
    public static boolean shouldRetry(boolean force, long start, double ratio, long timeout) {
        return true;
    }

    public static int getLimit() {
        return 528788517;
    }

    public static long getTotal() {
        return 3500385021078858883L;
    }

}
