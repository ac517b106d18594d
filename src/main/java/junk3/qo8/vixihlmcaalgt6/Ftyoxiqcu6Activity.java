/*
 * Activity whose onCreate calls getModeName, which ignores both arguments and returns the same
 * string, before inflating its own layout; the returned value is not kept.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ftyoxiqcu6Activity extends Activity {

    public static String getModeName(boolean status, long duration) {
        return "ifhbgyeav";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ftyoxiqcu6Activity.getModeName(true, 3304788490005555157L);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_ftyoxiqcu6);
    }
}
