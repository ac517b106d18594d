/*
 * Shows one Android screen; onCreate runs the permission check, ignores its answer, then inflates
 * the layout.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mnhivynhi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPermissionGranted(-1471288695, false, "emcs", 0.4520734209517209);
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_mnhivynhi5);
    }

    /**
     * Returns false for any input, including a null score string.
     */
    public static boolean isPermissionGranted(int threshold, boolean id, String score, double duration) {
        return false;
    }

}
