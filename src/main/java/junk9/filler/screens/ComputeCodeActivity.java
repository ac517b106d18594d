/*
 * An Android screen that calls computeCode with fixed arguments in onCreate and then sets its
 * layout; both static helpers return constants and read none of their parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeCodeActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(6347420935506595475L, true, 0.27327F);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_ohahijhwh12);
    }

    public static String computeLabel(boolean z, boolean z2, String string) {
        return "pcthn";
    }

    /**
     * Same negative int for any long, flag and float.
     */
    public static int computeCode(long j, boolean z, float f) {
        return -1023453897;
    }
}
