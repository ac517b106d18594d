/*
 * Presents one layout screen. onCreate calls greetingText, which returns the same fixed string on
 * each call, discards it, and then sets the content view; the other helpers also return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GreetingActivity extends Activity {
    public static double blendWeight(boolean timer2, float count2, float value) { return 0.8827765930587722; }
    public static String greetingText() { return "erkid"; }
    public static int codeFor(int format, String index, String name) { return 759144262; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        greetingText();

        setContentView(R.layout.junk0_vu3_davgfg98_activity_uuaufjvl5);
}
}
