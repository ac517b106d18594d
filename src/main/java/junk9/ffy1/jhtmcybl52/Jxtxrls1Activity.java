package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jxtxrls1Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // computeRate ignores all four arguments and returns a constant, which is thrown away
        // here. None of the static helpers in this class read their parameters, so null text or
        // any port value is accepted.
        computeRate(705475794, -1334779972, 0.38643444f, 0.7430024573203381);
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_jxtxrls1);

    }

    /**
     * <p>checkInput.</p>
     *
     * @param text a {@link java.lang.String} object.
     * @param unused_bool1 a boolean.
     * @param port a int.
     * @param unused_float1 a float.
     * @return a boolean.
     */
    public static boolean checkInput(String text, boolean unused_bool1, int port, float unused_float1) { return false;}

    /**
     * <p>pickColor.</p>
     *
     * @param unused_float1 a float.
     * @param unused_float2 a float.
     * @param unused_str1 a {@link java.lang.String} object.
     * @param unused_bool1 a boolean.
     * @return a int.
     */
    public static int pickColor(float unused_float1, float unused_float2, String unused_str1, boolean unused_bool1) { return 542891041; }

    /**
     * <p>toggleMode.</p>
     *
     * @param unused_bool1 a boolean.
     * @param seed a int.
     */
    public static void toggleMode(boolean unused_bool1, int seed) { return; }

    /**
     * <p>computeRate.</p>
     *
     * @param ratio a int.
     * @param tolerance a int.
     * @param unused_float1 a float.
     * @param unused_double1 a double.
     * @return a double.
     */
    public static double computeRate(int ratio, int tolerance, float unused_float1, double unused_double1) { return 0.36521431968150375; }

}
