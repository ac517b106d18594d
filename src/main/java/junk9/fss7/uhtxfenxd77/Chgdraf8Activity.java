/*
 * Activity that calls a static slot lookup with literal arguments before inflating its layout. The
 * static methods share no state, and each returns a constant or nothing, whatever its inputs.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Chgdraf8Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findSlot("bbvohxe", false);
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_chgdraf8);
    }


    public static void reportProgress(double unused_f1) { return; }


    public static String buildKey(boolean unused_b1, long unused_i1) { return "cahndjnu"; }


    public static boolean isValid(int seed, double unused_f1) { return false; }


    /**
     * Returns the same negative int whatever the string or offset flag.
     */
    public static int findSlot(String unused_str1, boolean offset) {
        return  -397553537;
    }


}
