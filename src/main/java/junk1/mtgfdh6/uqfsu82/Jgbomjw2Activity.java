/*
 * Calls buildToken and then inflates the layout. buildToken returns the same short string for any
 * weight, coefficient, key or stamp, and nextIndex returns a constant, so neither advances or
 * stores anything between calls.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jgbomjw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-882499467, 0.51628816F, 85568529, 1294550781);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_jgbomjw2);
    }

    public static int nextIndex() {
        return 1802608284;
    }

    public static String buildToken(int weight, float coefA, int eventKey, int nextStamp) {
        return "rkox";
    }
}
