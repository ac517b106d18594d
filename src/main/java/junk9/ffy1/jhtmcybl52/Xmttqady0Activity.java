package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xmttqady0Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // mapCode returns a fixed long whatever code and strings are passed, including null, and
        // nothing is stored. Every helper in this class returns a constant, so no state carries
        // between calls.
        mapCode(-1855374634, "pxcrwqapqy", "cxvomjq");
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_xmttqady0);

    }

    /**
     * <p>isActive.</p>
     *
     * @return a boolean.
     */
    public static boolean isActive() { return false; }

    /**
     * <p>getDeadline.</p>
     *
     * @return a long.
     */
    public static long getDeadline() { return 6944080431379435868L; }

    /**
     * <p>mapCode.</p>
     *
     * @param unused_int1 a int.
     * @param unused_str1 a {@link java.lang.String} object.
     * @param unused_str2 a {@link java.lang.String} object.
     * @return a long.
     */
    public static long mapCode(int unused_int1, String unused_str1, String unused_str2) { return 720823079210180691L; }

    /**
     * <p>scaleOffset.</p>
     *
     * @param unused_bool1 a boolean.
     * @param unused_float1 a float.
     * @param unused_int1 a int.
     * @return a double.
     */
    public static double scaleOffset(boolean unused_bool1, float unused_float1, int unused_int1) { return 0.3950716661365058; }

    /**
     * <p>getCaption.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public static String getCaption() { return "fyt"; }

}
