/*
 * Activity that inflates its layout and only afterwards calls a static blending helper, so the
 * helper runs after the view exists but does not touch it.
 */
package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uwmfaox4Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_uwmfaox4);
        // The helper returns a fixed double; the literal arguments do not change it.
        blendLevels(0.6447423238817137, 0.7997213406006923, 0.29265115564990785, true);

    }

    /**
     * <p>blendLevels.</p>
     *
     * @return a double.
     */
    public static double blendLevels(double unused_double1, double unused_double2, double unused_double3, boolean unused_bool1) { return 0.9806227912045927; }

}
