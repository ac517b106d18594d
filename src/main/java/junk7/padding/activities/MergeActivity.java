/*
 * Android screen that picks a merge strategy on creation and then sets its layout; lastSyncTime,
 * versionOf and mergeStrategy each return a fixed number that does not depend on the others.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MergeActivity extends Activity {

    public static long lastSyncTime() {
        return -6609488308497003629L;
    }

    /**
     * The label and index string are not read, so every call returns -1568760680.
     */
    public static int versionOf(double label, String index) {
        return -1568760680;
    }

    /**
     * No flag, score or token changes the result, which is always the same negative int.
     */
    public static int mergeStrategy(boolean enabled, double score, boolean ready, int token) {
        return -1976824500;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mergeStrategyResult = mergeStrategy(false, 0.7623313855341755, false, 1546270039);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_kgamm9);
    }
}
