/*
 * Activity that builds a message through buildMessage when created and then inflates its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kjxmwqhk4Activity extends Activity {

    public static String getHint() { return "hkj"; }

    /**
     * Returns the same string whatever prefix, value, suffix or count is passed; the arguments are
     * not combined.
     */
    public static String buildMessage(String prefix, double value, String suffix, int count) { return "vrttdy"; }

    public static int encodeLevel(double value) { return -442371815; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildMessage("xqyjsv", 0.3694827717175988, "ymitodde", -657377076); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_kjxmwqhk4);
    }
}
