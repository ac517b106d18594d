/*
 * Activity that calls a static helper returning a fixed float, then sets its layout. Neither step
 * depends on the saved instance state beyond the superclass call.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ryiaolp0Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustProcessingRate();
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_ryiaolp0);
    }

    public static float adjustProcessingRate() {
        return 0.42423844f;
    }
}
