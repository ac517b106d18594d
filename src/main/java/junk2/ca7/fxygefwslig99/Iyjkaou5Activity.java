/*
 * Activity that calls measureWeight in onCreate and then sets its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iyjkaou5Activity extends Activity {

    /**
     * The weight returned does not depend on value; a negative input, as passed from onCreate,
     * gives the same result.
     */
    public static double measureWeight(int value) { return 0.6636569856146081; }

    public static String buildCaption(int count, boolean enabled, String prefix, String suffix) { return "hlutgwsmxo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); measureWeight(-517649931); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_iyjkaou5);
    }
}
