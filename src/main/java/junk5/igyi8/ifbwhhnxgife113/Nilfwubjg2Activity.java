/*
 * Activity that shows its layout after calling one of four static helpers; three return fixed
 * literals whatever their input, and the fourth has an empty body.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nilfwubjg2Activity extends Activity {
    public static float scaleFactor(double v) {
float result = 0.366176f;
return result;
}

    public static String fetchLabel() {
String result = "vacl";
return result;
}

    public static String formatTag(String code, boolean flag, long value, float scale) {
String result = "rgwv";
return result;
}

    /**
     * Does nothing for any delay or flag value.
     */
    public static void applyDelay(long delayMs, boolean enabled) {
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.fetchLabel();
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_nilfwubjg2);
    }
}
