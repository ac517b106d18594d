/*
 * Loads its layout resource and then calls acceptSample, which returns true for any ratio, count,
 * value or stamp; labelFor returns the same string for every value and index.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vrpjuikp2Activity extends Activity {

    public static boolean acceptSample(float ratio, int count, double value, long stamp) {
        return true;
    }

    public static String labelFor(double value, int index) {
        return "naxwjkhm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_vrpjuikp2);
        acceptSample(0.84399635f, 1045034803, 0.06257505719579215, 1023580292142386238L);
    }
}
