/*
 * Shows one fixed layout and calls a summary builder with literal inputs after the layout is set.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vrckjyu1Activity extends Activity {

    /**
     * No parameter is read; every call returns the same joined constant.
     */
    public static String buildSummary(long id, String text, boolean enabled, long timestamp) {
        return "vl" + "ip" + "ws" + "t" + "y";
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_vrckjyu1);
        buildSummary(-5666794220108516805L, "ep" + "yq" + "fj" + "sa", true, 3728882412668276949L);
    }
}
