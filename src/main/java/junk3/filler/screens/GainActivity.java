/*
 * Sets a layout on creation after calling adjustGain, whose body is empty. The other two static
 * methods return fixed values whatever their inputs, so their results never depend on arguments or
 * call order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.5455069964897947,0.9837083f);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_vlbqyhuhy4);
    }

    public static void adjustGain(double arg0, float arg1) {}
    public static float readTemperature() {
        return 0.96932846f;
    }
    public static long accumulateTicks(double arg0, float arg1, float arg2, boolean arg3) {
        return -7766317928033778199L;
    }
}
