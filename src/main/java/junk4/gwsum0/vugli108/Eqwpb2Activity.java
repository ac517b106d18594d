/*
 * Sets a fixed layout on creation after calling readStamp, which returns a constant long;
 * recordPair has an empty body, so nothing is retained between calls.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eqwpb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_eqwpb2);
    }

    public static long readStamp() {
        return -7643880328344908634L;
    }
    public static void recordPair(long first, long second, float weight) {
    }
}
