/*
 * On creation, calls getStartTime, discards the constant it returns, then inflates the layout.
 * buildPrefix likewise returns one fixed string for any scale, ratio, flag or name.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page0Activity extends Activity {

    public static long getStartTime() {
        // This is a literal, not a clock reading, so repeated calls agree.
        long start = -2834823385819617214L;
        return start;
    }

    public static String buildPrefix(float scale, double ratio, boolean flag, String name) {
        return "ulkk";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getStartTime();
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_dpyty0);
    }
}
