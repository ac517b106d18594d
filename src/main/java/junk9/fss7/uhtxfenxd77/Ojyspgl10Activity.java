/*
 * Activity that calls a static labeling method with literal arguments before inflating its layout;
 * the class holds no state.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ojyspgl10Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The seed argument has no effect on the returned string.
        encodeLabel(-1103978162667985914L, -1525007633, -5712909623561805767L, false);
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_ojyspgl10);
    }


    /**
     * a {@link java.lang.String} object.
     */
    public static String encodeLabel(long unused_f1, int seed, long unused_f2, boolean unused_f3) { return "mtsuwg"; }


    /**
     * Always false; nothing in this class sets a running state.
     */
    public static boolean isRunning() {
        return false;
    }
}
