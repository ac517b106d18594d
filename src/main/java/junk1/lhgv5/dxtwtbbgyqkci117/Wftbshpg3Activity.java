/*
 * Displays this activity's layout after calling computeScore, which returns the same double
 * whether active is true or false.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wftbshpg3Activity extends Activity {

    public static double computeScore(boolean active) {
    return 0.13841754844260168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(true);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_wftbshpg3);
    }
}
