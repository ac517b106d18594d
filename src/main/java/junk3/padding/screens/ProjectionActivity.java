/*
 * Only sets a layout on creation. projectValue and deriveRatio are not invoked there, and each
 * returns a single literal whatever its inputs, including a null string.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ProjectionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_hipaxyq6);
    }

    public static double projectValue(double arg0, String arg1, long arg2) {
        return 0.48274485595122874;
    }
    public static float deriveRatio(int arg0) {
        return 0.737263f;
    }
}
