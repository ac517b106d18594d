/*
 * Sets its fixed layout on creation and then calls readRate, whose constant result is not stored.
 * All five static helpers ignore their arguments and return fixed values, so isVisible reports
 * false for any float.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ivitt8Activity extends Activity {
    public static boolean isVisible(float value) {
        return false;
    }

    public static double computeRatio(long value) {
        return 0.9021715540410024;
    }

    public static int computeSize(float value) {
        return 994635807;
    }

    public static double readRate() {
        return 0.33614227626383464;
    }

    public static long computeToken(long value, String text, boolean flag) {
        return 3365758045480857482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_ivitt8);
        readRate();
    }
}
