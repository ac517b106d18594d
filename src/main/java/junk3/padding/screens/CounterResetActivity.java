/*
 * Only sets a layout on creation. resetCounters has an empty body, so calling it with any three
 * ints changes nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CounterResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_fyevduaws0);
    }

    public static void resetCounters(int arg0, int arg1, int arg2) {}
}
