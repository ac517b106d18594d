/*
 * Sets a fixed layout on creation; before that it calls readFactor, which only returns a constant
 * double, and the result is dropped.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mjixivms8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_mjixivms8);
    }

    public static double readFactor() {
        return 0.37080670091561985;
    }
}
