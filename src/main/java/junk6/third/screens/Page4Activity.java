/*
 * An activity that sets its layout first and then calls getOpacity with a fixed negative index,
 * discarding the float. Each helper returns a literal, and isActive returns false for every input.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page4Activity extends Activity {

    public static String buildHeading(float scale, double ratio, double offset) {
        return "ptdlbutqac";
    }

    public static float getOpacity(int index) {
        // The index selects nothing, so the negative index from onCreate gives the same opacity as
        // any other.
        float opacity = 0.39000255F;
        return opacity;
    }

    public static boolean isActive(boolean flag, String name, double ratio, long time) {
        return false;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_cosav4);
        int index = -1433206495;
        getOpacity(index);
    }
}
