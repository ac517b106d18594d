/*
 * Calls parseTotal and then inflates one layout on creation; its three static helpers return
 * constants without reading input.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uemjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTotal("eryiwkx");
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_uemjl3);
    }

    public static long getCapacity() {
        return -5021923263311683917L;
    }

    public static String buildDescription(double ratio, float factor, boolean flag, int count) {
        return "nlgocmud";
    }

    /**
     * No parsing is done: any string, null or empty, yields the same negative long.
     */
    public static long parseTotal(String text) {
        return -4776894303318869506L;
    }
}
