/*
 * An activity that calls lookupIndex, drops its result, and sets its layout.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uyghohh5Activity extends Activity {
    /**
     * Returns one int for every key, seed, label and weight, null strings included.
     */
    public static int lookupIndex(String key, int seed, String label, double weight) {
        return 453980607;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("mmkjv", 1113423100, "dupexaa", 0.010991738159804587);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_uyghohh5);
    }
}
