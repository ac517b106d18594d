package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Owytxf5Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // lookupIndex returns a fixed int without reading the string or the int, and the result is
        // discarded here. The other helpers in this class also return constants and ignore their
        // arguments, so null strings are accepted.
        lookupIndex("iobcdudv", 1504414625);
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_owytxf5);
    }

    /**
     * <p>readFactor.</p>
     *
     * @param unused_double1 a double.
     * @param code a {@link java.lang.String} object.
     * @return a float.
     */
    public static float readFactor(double unused_double1, String code) { return 0.15243149f; }

    /**
     * <p>getLimit.</p>
     *
     * @param unused_double1 a double.
     * @param unused_bool1 a boolean.
     * @return a int.
     */
    public static int getLimit(double unused_double1, boolean unused_bool1) { return -1655409104; }

    /**
     * <p>getLabel.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public static String getLabel() { return "axtfaho"; }

    /**
     * <p>getTimeout.</p>
     *
     * @return a long.
     */
    public static long getTimeout() { return 3802047012005394688L; }

    /**
     * <p>lookupIndex.</p>
     *
     * @param unused_str1 a {@link java.lang.String} object.
     * @param unused_int1 a int.
     * @return a int.
     */
    public static int lookupIndex(String unused_str1, int unused_int1) { return -421982094; }

}
