/*
 * Shows one screen from its layout. The static helpers return constant values whatever is passed,
 * including null strings, since no parameter is read.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hbpiiqt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, but it touches no view, so swapping these two lines
        // changes nothing.
        setupChecksum();
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_hbpiiqt4);
    }

    public static long setupChecksum() {
        return -7897584507625303752L;
    }

    public static long setupCode(String key, boolean strict) {
        return 4833591227841773299L;
    }

    public static float setupTolerance(String unit, int precision, String mode, int step) {
        return 0.52612984f;
    }
}
