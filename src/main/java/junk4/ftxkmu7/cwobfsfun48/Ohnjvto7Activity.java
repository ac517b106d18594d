/*
 * Sets a fixed layout on creation after calling adjustLevel, which returns one constant double for
 * any level and mode; the returned value is not kept.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ohnjvto7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.24342640090975332, true);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_ohnjvto7);
    }

    public static double adjustLevel(double level, boolean mode) {
        return 0.952289303558996;
    }
}
