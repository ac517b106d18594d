/*
 * Calls buildTag with false and then sets a fixed layout on creation; buildTag returns the same
 * string for either flag value, so the call leaves no state behind.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xrwtrytpq0Activity extends Activity {
    public static String buildTag(boolean flag) {
        return "arpaekue";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = false;
        buildTag(flag);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_xrwtrytpq0);
    }
}
