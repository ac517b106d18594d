/*
 * Presents one screen from its layout after calling a helper that yields a fixed long value.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ovqpgiyv0Activity extends Activity {

    /**
     * Returns the same constant on each call; it never reads the system clock.
     */
    public static long currentStamp() {
        return 8716329281084856243L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_ovqpgiyv0);
    }

}
