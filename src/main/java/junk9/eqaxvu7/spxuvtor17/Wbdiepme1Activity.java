/*
 * Activity that passes literal values to a static helper and then inflates its layout on creation.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wbdiepme1Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupGravityFactor(0.8590974f, 0.05767988357736942, 0.81167793f);
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_wbdiepme1);
    }

    /**
     * Returns a fixed float; weightTemp and the other arguments do not affect it.
     */
    public static float setupGravityFactor(float weightTemp, double unused1, float unused2) {
        return 0.0315094f;
    }
}
