/*
 * Activity that calls getFactor, which returns one fixed double for any name, and then inflates
 * its layout. The returned factor is not kept.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jmwknhy7Activity extends Activity {

    public static double getFactor(String name) {
        return 0.2956424878208006;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jmwknhy7Activity.getFactor("fwegoracuc");
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_jmwknhy7);
    }
}
