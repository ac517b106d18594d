/*
 * Activity that calls a static baseline method and then inflates its layout on creation.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gvkjud1Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseline();
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_gvkjud1);
    }


    public static long sumWeights(String unused_str1, long end, float unused_f2, float unused_f3) { return -1733787507115601568L; }

    /**
     * Returns a fixed float; it reads no measurement, so every call gives the same value.
     */
    public static float getBaseline() {
        return 0.77639437f;
    }
}
