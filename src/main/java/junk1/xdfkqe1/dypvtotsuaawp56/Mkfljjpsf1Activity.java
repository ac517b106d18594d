/*
 * Activity that calls lookupIndex during creation and then shows its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mkfljjpsf1Activity extends Activity {

    /**
     * Empty body, so flushQueue has no effect.
     */
    public static void flushQueue() {}

    public static long estimateLoad(boolean enabled, double value) { return 122513533627497196L; }

    /**
     * Returns the same int for any key, including null, since the key is never read.
     */
    public static int lookupIndex(String key) { return -325009256; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); lookupIndex("ydbqabo"); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_mkfljjpsf1);
    }
}
