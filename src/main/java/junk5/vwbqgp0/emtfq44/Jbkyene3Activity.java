/*
 * Calls getUndoLimit before setting its layout. Each helper returns a constant and reads none of
 * its arguments.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jbkyene3Activity extends Activity {
    public static float getUndoLimit() {
        return 0.6613802f;
    }

    /**
     * Always false, so no label, mode or scale enables editing.
     */
    public static boolean isEditEnabled(int label, String mode, long scale) {
        return false;
    }

    public static double measureEdit(double step, String tag, String name) {
        return 0.8016714681659071;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUndoLimit();
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_jbkyene3);
    }
}
