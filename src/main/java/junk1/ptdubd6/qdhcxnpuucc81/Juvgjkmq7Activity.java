/*
 * Inflates one layout on creation, then calls getThreshold, which returns a fixed double that
 * onCreate ignores.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Juvgjkmq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_juvgjkmq7);
        getThreshold();
    }

    /**
     * No inputs; same value every call.
     */
    public static double getThreshold() {
        return 0.59221316047345D;
    }
}
