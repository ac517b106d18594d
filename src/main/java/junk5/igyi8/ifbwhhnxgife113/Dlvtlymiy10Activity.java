/*
 * Activity that sets its layout on creation, after calling a static helper that returns a constant
 * float.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dlvtlymiy10Activity extends Activity {
    /**
     * The body never reads either the ratio or the flag.
     */
    public static float scaleRatioFlag(float ratio, boolean flag) {
return 0.40999967f;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.scaleRatioFlag(0.8071917f, false);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_dlvtlymiy10);
    }
}
