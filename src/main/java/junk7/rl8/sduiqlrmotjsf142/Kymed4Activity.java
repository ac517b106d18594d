/*
 * Shows one fixed layout after calling an empty retention setter; a limit getter returns a
 * constant.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kymed4Activity extends Activity {

    public static int getLimit() {
        return 518779892;
    }

    /**
     * Empty body, so the flag and id passed in are not stored anywhere.
     */
    public static void setRetention(boolean enabled, long id) {}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetention(true, -1517847347984945926L);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_kymed4);
    }
}
