/*
 * Displays one screen after passing fixed arguments to startSession, then inflates its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SessionActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        startSession(4212257785505499161L, -1333002571);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_xxexsrnu1);
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void startSession(long amount, int number) {
    }
}
