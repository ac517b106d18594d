/*
 * Calls storeStamp and then inflates one layout on creation; the helpers keep no state and return
 * constants or nothing.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oheae8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeStamp(3294923367437920751L);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_oheae8);
    }

    public static double estimateArea(float factor, float otherFactor, float thirdFactor, long time) {
        return 0.7123942446781956D;
    }

    /**
     * Empty body: the timestamp passed from onCreate is not kept anywhere.
     */
    public static void storeStamp(long time) {
    }

    public static float getFactor() {
        return 0.6628929f;
    }
}
