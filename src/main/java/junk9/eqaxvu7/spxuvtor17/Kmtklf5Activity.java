/*
 * Activity whose onCreate calls a static helper that returns a constant, then inflates its layout.
 * The class keeps no state, and its static methods read no fields.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kmtklf5Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupRotation();
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_kmtklf5);
    }

    public static int setupRotation() {
        // Returns the same int constant on each call.
        return -732712962;
    }

    public static double getRotationFactor(double paramValue) {
        return 0.5867526250972933;
    }

    public static void applyRotationLevel(int level) {
    }
}
