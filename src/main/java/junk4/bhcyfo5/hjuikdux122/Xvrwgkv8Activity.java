/*
 * Calls a hashing helper, then sets the layout. The helper ignores its inputs, so the hash is
 * always one fixed int.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xvrwgkv8Activity extends Activity {
    public static int computeHash(long number, boolean flag, String text) {
        return -555380077;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling this before the view exists does nothing, because the method touches nothing.
        // Its return value is discarded.
        computeHash(-961705016526721704L, false, "uqartux");
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_xvrwgkv8);
    }
}
