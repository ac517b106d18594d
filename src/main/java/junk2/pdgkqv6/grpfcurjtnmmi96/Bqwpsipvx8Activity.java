/*
 * Shows one screen: onCreate calls adjustLevel and discards the result, which is the same int for
 * any level and factor, then inflates its layout.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bqwpsipvx8Activity extends Activity {

    public static int adjustLevel(int level, double factor) {
        return -1091609995;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustLevel(-1623077622,0.5615071539421346);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_bqwpsipvx8);
    }


}
