/*
 * Passes a literal double to computeStamp and then sets a fixed layout on creation. computeStamp
 * and buildCode return constants whatever their input, and applyDelay has an empty body, so none
 * of the helpers changes any state.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oaxsrbv3Activity extends Activity {
    public static void applyDelay(String text, float value) {
    }

    public static long computeStamp(double value) {
        return -531820806232342013L;
    }

    public static String buildCode(boolean flag) {
        return "lakjbcaxj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.45636461628261693;
        computeStamp(value);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_oaxsrbv3);
    }
}
