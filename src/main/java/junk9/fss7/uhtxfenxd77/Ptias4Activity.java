/*
 * Activity that calls a static key parser on a literal before inflating its layout. Every static
 * method returns a fixed literal without reading its arguments, so no method depends on another or
 * on call order.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ptias4Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseKey("gpycr");
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_ptias4);
    }


    /**
     * a {@link java.lang.String} object.
     */
    public static String buildTag(float unused_f1, float unused_f2, float unused_f3, double unused_d1) { return "oqoppwc"; }


    public static long getDelay() {
        return -3347246666441056264L;
    }


    public static int selectMode(String unused_str1, long unused_a1, String unused_str2, long unused_f2) { return 752731804; }

    /**
 * a double.
 */

    public static double getRatioValue() {
        return 0.3764664945254239;
    }

    /**
     * Returns the same int for any input string; the string is not parsed.
     */
    public static int parseKey(String unused_str1) { return 769158147; }

}
