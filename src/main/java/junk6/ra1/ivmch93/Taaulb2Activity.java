/*
 * Inflates its layout and then calls gradeValue, discarding the result; every static helper
 * returns a fixed literal that does not depend on its arguments, and no fields are shared.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Taaulb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_taaulb2);
        gradeValue(29584275,7953597020233792391L,"fvtjsgsnt");
    }

    public static float scoreText(String first, String second, double weight, String third) {
        return 0.20647484F;
    }

    public static float gradeValue(int count, long time, String text) {
        return 0.050390303F;
    }

    /**
     * Returns false for any value and either flag.
     */
    public static boolean isPaused(double value, boolean flag) {
        return false;
    }

    /**
     * Returns true on every call, with no state consulted.
     */
    public static boolean hasUpdates() {
        return true;
    }

    public static float adjustOffset(float offset, String text) {
        return 0.815178F;
    }
}
