/*
 * Activity that runs one static helper and then inflates its layout during creation. Each static
 * method returns a fixed literal and does not read its arguments, so no call changes any shared
 * state.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oahxjua3Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The helper touches no state, so calling it before setContentView leaves the inflated layout
    // unchanged.
    setupAppearance(-669474760, "wtbcm", -6289074467392581214L,true );
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_oahxjua3);
    }

    public static String setupAppearance(int performance, String unused1, long unused2, boolean unused3) {
        return "gjjcin";
    }

    public static float getAppearanceScale() {
        return 0.3750915f;
    }

    public static double computeAppearanceRatio(boolean unsued1, float scale, long unused3, double unused4 ) {
        return 0.3734198645945396;
    }

    public static long computeAppearanceStamp(double unused2, boolean unused3, long perf) {
        return 6132900161726435953L;
    }

}
