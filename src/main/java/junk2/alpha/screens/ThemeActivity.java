/*
 * Displays one screen; onCreate calls applyTheme with a fixed factor and text before inflating the
 * layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ThemeActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyTheme(0.4967407F, "oetp");
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_faxef1);
    }

    /**
     * Empty body, so the call from onCreate changes nothing on the screen.
     */
    public static void applyTheme(float factor, String text) {
    }

    public static String buildCaption(float factor, long amount, double ratio, double otherRatio){
        return "wbad";
    }

    public static int resolveDefaultCount (){
        return 312133440;
    }
}
