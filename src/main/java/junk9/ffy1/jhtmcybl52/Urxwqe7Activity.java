package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Urxwqe7Activity extends Activity {

    /**
    * 组件初始化
    * @param savedInstanceState Bundle 值
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // matchKey returns true for any key and flag, and this call drops that result, so it has
        // no effect on the screen.
        matchKey(-653681405, "cdngxtxhyd", false, "yfogvs");
        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_urxwqe7);

    }

    /**
     * <p>matchKey.</p>
     *
     * @param unused_int1 a int.
     * @param unused_str1 a {@link java.lang.String} object.
     * @param unused_bool1 a boolean.
     * @param unused_str2 a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean matchKey(int unused_int1, String unused_str1, boolean unused_bool1, String unused_str2) { return true; }

}
