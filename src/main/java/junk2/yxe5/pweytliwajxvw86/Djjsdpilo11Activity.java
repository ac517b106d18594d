/*
 * Inflates one layout in onCreate after calling buildPrefix. Every static helper here returns a
 * constant, so the prefix, suffix, index and checks never vary with input.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Djjsdpilo11Activity extends Activity {

    public static String buildPrefix(boolean enabled, long stamp, String label) {
        return "sbeghto";
    }

    /**
     * Returns the same negative int for any flag, weight, name and strict.
     */
    public static int computeIndex(boolean flag, float weight, String name, boolean strict) {
        return -38351193;
    }

    public static String buildSuffix(long time, float scale, String label) {
        return "gsulxcra";
    }

    /**
     * Reports false unconditionally.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns true for any float, including NaN and infinities.
     */
    public static boolean isValid(float value) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Djjsdpilo11Activity.buildPrefix(false,2266912809286587143L,"ewylawd");
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_djjsdpilo11);
    }
}
