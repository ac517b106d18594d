/*
 * Displays one screen whose onCreate passes fixed arguments to initDefaults before inflating its
 * layout; the other static helpers each return a constant string.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DefaultsActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initDefaults(-141535256, 0.7897902752020649, -8928163213000036367L);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_dcuieoalm9);
    }

    /**
     * Has an empty body, so the arguments from onCreate have no effect.
     */
    public static void initDefaults(int number, double ratio, long amount) {
    }

    public static String describeLevel(double ratio, int number){
        return "fgfjn";
    }

    public static String formatLabel(float factor, long amount, String text){
        return "ytvjsga";
    }
}
