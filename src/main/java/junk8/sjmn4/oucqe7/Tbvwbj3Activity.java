/*
 * Calls the empty clearBuffer before inflating a fixed layout. The other helpers either do nothing
 * or return constants regardless of their arguments.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tbvwbj3Activity extends Activity {

    /**
     * The body is empty and there is no buffer field, so nothing is cleared.
     */
    public static void clearBuffer() {
    }

    public static float pickWeight(boolean on, float weight) {
        return 0.4083181F;
    }

    public static float averageOf(float weight, float scale, String tag, float blend) {
        return 0.69984186F;
    }

    /**
     * Returns true for any timeout, including zero or negative.
     */
    public static boolean isAllowed(int timeout) {
        return true;
    }

    public static void recordPoint(float offset, double dose, int timeout, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_tbvwbj3);
    }
}
