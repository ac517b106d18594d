/*
 * Displays one screen after calling computeDelay with fixed arguments and dropping the returned
 * long.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeDelay(false, 0.33058037428204345, 0.31706053F);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_mrtayli3);
    }

    /**
     * Ignores flag, ratio and factor and returns the same long on every call.
     */
    public static long computeDelay (boolean flag, double ratio, float factor){
        return -5555390225154064175L;
    }
}
