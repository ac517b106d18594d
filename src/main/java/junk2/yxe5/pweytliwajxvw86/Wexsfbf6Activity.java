/*
 * Calls buildMessage and then inflates the activity's layout in onCreate.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wexsfbf6Activity extends Activity {

    /**
     * Returns the same string for every time and scale value, so the arguments passed from
     * onCreate do not change it.
     */
    public static String buildMessage(long time, float scale) {
        return "vreyvmakj";
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Wexsfbf6Activity.buildMessage(3762603877769453700L,0.9879023F);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_wexsfbf6);
    }
}
