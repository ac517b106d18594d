package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Svkymkw2Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // calcRatio returns the same double for any limit and step, so a negative limit or a tiny
        // step is not rejected. The result is discarded before the layout is set.
        calcRatio(-1855913201, 0.0314582f, 0.391290137079477);
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_svkymkw2);

    }

    /**
     * <p>calcRatio.</p>
     *
     * @param limit a int.
     * @param step a float.
     * @param unused_double1 a double.
     * @return a double.
     */
    public static double calcRatio(int limit, float step, double unused_double1) { return 0.9674841435804646; }

    /**
     * <p>logEvent.</p>
     *
     * @param unused_long1 a long.
     * @param unused_long2 a long.
     * @param unused_str1 a {@link java.lang.String} object.
     * @param unused_int1 a int.
     */
    public static void logEvent(long unused_long1, long unused_long2, String unused_str1, int unused_int1) { return; }

    /**
     * <p>readCount.</p>
     *
     * @param unused_bool1 a boolean.
     * @param unused_long1 a long.
     * @param unused_double1 a double.
     * @param unused_float1 a float.
     * @return a int.
     */
    public static int readCount(boolean unused_bool1, long unused_long1, double unused_double1, float unused_float1) { return -1893914223; }

}
