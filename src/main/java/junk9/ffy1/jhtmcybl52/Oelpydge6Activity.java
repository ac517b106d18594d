/*
 * Activity that calls a static flag helper and then inflates its layout during creation.
 */
package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oelpydge6Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        isEnabled(false);
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_oelpydge6);
    }

    /**
     * Returns true even when passed false, since the argument is not read.
     */
    public static boolean isEnabled(boolean unused_bool1) { return true; }

    /**
     * Returns false for every range, port and seed.
     */
    public static boolean validateRange(double unused_double1, float unused_float1, int port, long seed) { return false; }

}
