/*
 * Activity that, on creation, calls an empty static helper and then inflates its fixed layout; it
 * holds no fields and keeps no state between calls.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dubrbm2Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applyFlags(true, true);
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_dubrbm2);
    }

    public static void applyFlags(boolean flagSecure, boolean lockOrientation) {
    }
}
