/*
 * Android screen that resolves a conflict id on creation and then inflates its layout; both static
 * helpers return fixed values.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ConflictActivity extends Activity {

    /**
     * Always true, whatever the limit or value.
     */
    public static boolean keepLocalVersion(double limit, boolean value) {
        return true;
    }

    /**
     * The count and both flags are ignored, so every call returns the same negative long.
     */
    public static long resolveConflictId(int count, boolean limit, boolean enabled) {
        return -8159472564818054869L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long resolveConflictIdResult = resolveConflictId(1868510113, false, false);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_igejrdgm6);
    }
}
