/*
 * An Android screen that calls computeRatio with a fixed string in onCreate, then sets its layout;
 * computeRatio and computeId return constants and performNotify has an empty body.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeRatioActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio("yewdapuri");

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_ticrtuux7);
    }

    public static void performNotify(double d, String string, double d2, float f) {
    }

    /**
     * Gives the same double for any string, null included.
     */
    public static double computeRatio(String string) {
        return 0.2333246312323599;
    }

    public static long computeId(boolean z, double d) {
        return -1395290675278209915L;
    }
}
