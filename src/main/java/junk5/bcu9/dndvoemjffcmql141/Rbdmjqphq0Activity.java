/*
 * Activity that calls a static width helper with a fixed format string and factor, then inflates
 * its layout.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rbdmjqphq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabelWidth("itxkw", 0.7191887F);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_rbdmjqphq0);
    }
    /**
     * Neither fmt nor flags affects the returned double.
     */
    public static double computeLabelWidth(String fmt, float flags) {
        return 0.4430249988628182;
    }
}
