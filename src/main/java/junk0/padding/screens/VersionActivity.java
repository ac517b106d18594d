/*
 * Displays one layout screen. logDetails does nothing and the other helpers return constants, so
 * versionName and buildDate yield the same strings on every call.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VersionActivity extends Activity {
    public static String versionName() { return "iixn"; }
    public static void logDetails(boolean level2, int tone2, float format) { }
    public static String buildDate(long ratio, float rate2) { return "xphch"; }
    public static float licenseFee(long factor) { return 0.92704296F; }
    public static boolean isBeta(boolean threshold2, int index, long value) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned name is not kept, so it never reaches the view.
        versionName();

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_oatfjyc3);
}
}
