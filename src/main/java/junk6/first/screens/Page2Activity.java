/*
 * An activity that runs a method with an empty body and then sets its content view; it holds no
 * state.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page2Activity extends Activity {

    public static void runPlaceholderTask() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        runPlaceholderTask();
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_osybvx2);
    }
}
