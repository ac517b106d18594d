/*
 * Sets a layout on creation after calling labelFor and dropping its fixed string result. Both
 * helpers ignore their arguments, and each returns one constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(720001033);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_gcplnld3);
    }

    public static String labelFor(int arg0) {
        return "fslhkp";
    }
    public static double weighValue(long arg0, float arg1) {
        return 0.6547535292921081;
    }
}
