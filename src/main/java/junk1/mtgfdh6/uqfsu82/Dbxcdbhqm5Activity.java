/*
 * Runs passesGate before inflating the layout. passesGate returns true and isSaturated returns
 * false for every argument, so neither the limit nor the level can change the outcome.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dbxcdbhqm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(0.1819555366643828, -250133618);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_dbxcdbhqm5);
    }

    public static boolean passesGate(double limit, int level) {
        return true;
    }

    public static boolean isSaturated(double limit) {
        return false;
    }
}
