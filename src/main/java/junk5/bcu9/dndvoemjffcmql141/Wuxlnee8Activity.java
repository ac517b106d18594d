/*
 * Activity that inflates its layout and then calls a static scale toggle.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wuxlnee8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_wuxlnee8);
        toggleScale(false);
    }
    /**
     * Toggles nothing; returns the same float for true or false.
     */
    public static float toggleScale(boolean useA) {
        return 0.60424167F;
    }
}
