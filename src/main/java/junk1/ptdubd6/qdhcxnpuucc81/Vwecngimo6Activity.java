/*
 * Calls acceptInput and then inflates one layout on creation; the helpers return fixed values or,
 * for resetCounter, do nothing.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vwecngimo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput("nriwrrsaug", true);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_vwecngimo6);
    }

    public static int getSlots(float factor, float otherFactor) {
        return 10914037;
    }

    /**
     * Empty body; the class has no counter field to reset.
     */
    public static void resetCounter(long time) {
    }

    public static int getPriority(double ratio) {
        return -1889322362;
    }

    /**
     * Rejects every input: the result is false for any text and flag.
     */
    public static boolean acceptInput(String text, boolean flag) {
        return false;
    }
}
