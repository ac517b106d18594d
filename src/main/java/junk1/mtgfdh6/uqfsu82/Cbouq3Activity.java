/*
 * Calls publishMetric with a name and three numbers before inflating the layout. publishMetric has
 * an empty body, so nothing is sent, stored or checked, and a null name causes no error.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cbouq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishMetric("lopsaf", 0.3592957626054246, 0.098136246F, 0.8364747410762094);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_cbouq3);
    }

    public static void publishMetric(String name, double coefA, float coefB, double limit) {
    }
}
