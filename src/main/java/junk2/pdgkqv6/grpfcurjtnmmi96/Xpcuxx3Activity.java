/*
 * Shows one screen: after the platform setup, onCreate calls countRetries and discards its
 * constant int result, then inflates its layout.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xpcuxx3Activity extends Activity {

    public static int countRetries(long value) {
        return -1334858799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countRetries(-9073482070781819823L);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_xpcuxx3);
    }


}
