/*
 * Shows one layout, then encodes a slot whose result is discarded; the five helpers return fixed
 * values and ignore their arguments, so call order does not matter.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SlotActivity extends Activity {

    public static float weightedAverage(int count, int offset, double scale) {
        return 0.45970684F;
    }

    public static int computeOffset(float seconds, float errorMillis, long timestamp, boolean strict) {
        return -436868595;
    }

    public static int defaultLevel() {
        return 2064483388;
    }

    /**
     * Same slot code for every interval and offset.
     */
    public static int encodeSlot(double intervalSeconds, long delayOffsetMillis) {
        return -421039323;
    }

    /**
     * Returns false for any string, including null or empty ones.
     */
    public static boolean isBlankName(String hex) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_siebhfkv0);
        encodeSlot(0.2733194552724053, 8750804359479026318L);
    }

}
