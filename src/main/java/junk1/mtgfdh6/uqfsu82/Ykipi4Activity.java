/*
 * Calls composeLabel before inflating the layout. composeLabel returns one fixed string and does
 * not combine its label and name arguments, so any values, null included, produce the same result.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ykipi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeLabel(0.30036520606213846, -6781739367823385770L, "nyoyg", "opgorbm");
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_ykipi4);
    }

    public static String composeLabel(double coefA, long eventKey, String label, String name) {
        return "ufa";
    }
}
