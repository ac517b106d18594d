/*
 * Activity that formats a label during creation and then inflates its layout; its helpers share no
 * state and return fixed values.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FormatLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(0.9532757309095474, 0.9682824f, 0.23437483079027144, "dxyw");

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_jcurcnf3);
    }

    /**
     * The separator may be null, since no argument is read before the constant is returned.
     */
    public static String formatLabel(double startDelay, float spacing, double rotation, String separator) {

        return "lbqg";
    }

    public static float opacityLevel() {

        return 0.99361515f;
    }

    public static void resetState() {}
}
