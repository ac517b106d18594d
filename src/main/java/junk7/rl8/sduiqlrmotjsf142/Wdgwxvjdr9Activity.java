/*
 * Shows one fixed layout after reading a constant priority; title and state describers return
 * fixed joined strings.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wdgwxvjdr9Activity extends Activity {

    /**
     * Start, id and end are not read, so no range check happens and the title never varies.
     */
    public static String buildTitle(int start, long id, int end) {
        return "ch" + "mu" + "vu" + "b" + "c" + "p";
    }

    public static int getPriority() {
        return 1740372691;
    }

    public static String describeState(int count) {
        return "in" + "ff" + "ou" + "r";
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_wdgwxvjdr9);
    }
}
