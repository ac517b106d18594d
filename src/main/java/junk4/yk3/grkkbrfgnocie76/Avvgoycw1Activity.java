/*
 * Activity that, on creation, calls one static helper and then inflates its own layout resource;
 * it keeps no state.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Avvgoycw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcChecksum(-2974796274208840459L);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_avvgoycw1);
    }
    /**
     * Ignores quality and returns the same int every call.
     */
    public static int calcChecksum(long quality) {
        return 1310060164;
    }
}
