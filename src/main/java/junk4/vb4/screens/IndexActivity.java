/*
 * Shows one layout, then calls pickIndex with its result discarded; both helpers return constants
 * independent of their arguments.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class IndexActivity extends Activity {

    /**
     * The returned index is negative whether enabled is true or false.
     */
    public static int pickIndex(boolean enabled) {
        return -1444230441;
    }

    public static float scaleFactor(boolean enabled, String label, float threshold) {
        return 0.47200292F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_hrpqqdmkn4);
        pickIndex(false);
    }

}
