/*
 * Activity that only inflates its layout on creation; its two static helpers each return a
 * constant.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Luasfpr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_luasfpr0);
    }
    public static boolean isEnabled() {
        return true;
    }
    /**
     * max is not read; the float literal comes back for any value.
     */
    public static float readRatio(long max) {
        return 0.06786525F;
    }
}
