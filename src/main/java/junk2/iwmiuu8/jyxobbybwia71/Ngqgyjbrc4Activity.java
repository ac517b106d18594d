/*
 * Shows one screen whose onCreate runs platform setup, calls computeScale, then inflates its
 * layout. Every static helper ignores its arguments, and none reads or writes shared state.
 */
package junk2.iwmiuu8.jyxobbybwia71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ngqgyjbrc4Activity extends Activity {

    public static float computeScale(int first, int second) {
        return 0.75069433F;
    }

    public static boolean isValid(long value, float ratio, int count, boolean flag) {
        return true;
    }

    public static void resetState() {
    }

    public static void setEnabledFlag(boolean enabled) {
    }

    public static void recordEvent(long timestamp, boolean flag, int code, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, and computeScale has no side effect.
        computeScale(1236605805,1262385525);
        setContentView(R.layout.junk2_iwmiuu8_jyxobbybwia71_activity_ngqgyjbrc4);
    }


}
