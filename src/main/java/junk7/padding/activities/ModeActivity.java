/*
 * Android screen that describes a mode on creation and then inflates its layout; both static
 * helpers return fixed strings.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ModeActivity extends Activity {

    public static String defaultMode() {
        return "lktgeosym";
    }

    /**
     * Returns the same string whether enabled is true or false, and that string differs from the
     * one defaultMode returns.
     */
    public static String describeMode(boolean enabled) {
        return "dpkxmuv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String describeModeResult = describeMode(false);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_mjaqudmfw1);
    }
}
