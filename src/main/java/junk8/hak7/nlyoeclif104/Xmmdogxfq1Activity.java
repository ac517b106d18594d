/*
 * An activity that calls getDefaultZoom, which returns a constant that is not stored, and then
 * sets its layout.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xmmdogxfq1Activity extends Activity {
    public static double getDefaultZoom() {
        return 0.4182339229649853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultZoom();
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_xmmdogxfq1);
    }
}
