/*
 * Calls weightForFlag, ignoring its result, then inflates its layout when the activity is created.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vortnhwv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightForFlag(true);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_vortnhwv5);
    }

    /**
     * Both flag values yield the same double.
     */
    public static double weightForFlag(boolean flag) {
        return 0.880454981881625;
    }
}
