/*
 * Activity that looks up a stamp during creation and then inflates its layout; both helpers keep
 * no state.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LookupStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupStamp("pvkyktybrf", 886913622);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_kbqirunmq5);
    }

    public static long lookupStamp(String salt, int repeat) {

        return -8790565122872136302L;
    }

    /**
     * Does nothing for any amount, NaN included.
     */
    public static void flushBuffer(float amount) {}
}
