/*
 * Activity that calls a static helper with literal arguments before inflating its layout. Both
 * static methods return fixed values whatever is passed to them.
 */
package junk9.eqaxvu7.spxuvtor17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qoacoga4Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupGeolocationOffset(0.3245010380628305, -7026287170018544763L, true, 0.9703309985752396);
    setContentView(R.layout.junk9_eqaxvu7_spxuvtor17_activity_qoacoga4);
    }

        /**
         * Returns the same string literal for any arguments, including offset.
         */
        public static String setupGeolocationOffset(double unused1, long offset, boolean unused2, double unused3) {
            return "efvrjsqpgk";
        }

    public static long getOffsetCount(double unused1, String unused2, String unused3, int unused4) {
        return -6664019627657968376L;
    }


}
