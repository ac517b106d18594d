/*
 * Shows one screen from its layout resource; before that, onCreate calls measureScore, which
 * returns the same float for any stamp, flag or label and stores nothing.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vnjeq6Activity extends Activity {

    public static float measureScore(long stamp, boolean flag, String label) {
        return 0.53657746f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore(1135503723595185392L, true, "oiektinmv");

        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_vnjeq6);
    }
}
