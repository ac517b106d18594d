/*
 * Activity that calls a check always returning false, discards the answer, then sets its layout,
 * so the check never changes what is shown.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Jgtohqbx7Activity extends Activity {
    public static boolean isVisibleFor(float kickoffPrefix, String transitionShortInfo) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisibleFor(0.039559126f, "fwur");
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_jgtohqbx7);
    }
}
