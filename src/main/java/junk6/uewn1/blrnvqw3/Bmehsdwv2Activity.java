/*
 * Shows an area capture screen. isAreaCaptureReady returns true even for a negative point count,
 * and resetAreaCapture has an empty body, since the class holds no capture state.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bmehsdwv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAreaCaptureReady("iwbv", 0.76075554f, -312408243);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_bmehsdwv2);
    }

    public static boolean isAreaCaptureReady(String mode, float area, int points) {
        return true;
    }

    public static void resetAreaCapture() {
    }
}
