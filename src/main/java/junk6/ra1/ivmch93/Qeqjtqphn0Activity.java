/*
 * Calls versionLabel, drops the string it returns and inflates its layout when created.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qeqjtqphn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionLabel();
        setContentView(R.layout.junk6_ra1_ivmch93_activity_qeqjtqphn0);
    }

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String versionLabel() {
        return "rsobxtgwvm";
    }
}
