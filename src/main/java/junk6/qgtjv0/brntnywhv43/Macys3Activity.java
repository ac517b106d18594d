/*
 * Calls recordEvent with fixed arguments and then inflates its layout when created.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Macys3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.6452306F,8345044251652338756L,-1538038079,"gmspqvasiy");
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_macys3);
    }

    /**
     * The body is empty, so nothing about value, time, code or name is kept, and a null name is
     * accepted.
     */
    public static void recordEvent(float value, long time, int code, String name) {
    }
}
