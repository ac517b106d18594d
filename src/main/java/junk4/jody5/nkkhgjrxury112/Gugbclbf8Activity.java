/*
 * Shows a single layout-backed screen; onCreate calls an empty timer hook and then inflates the
 * view.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gugbclbf8Activity extends Activity {

    /**
     * Has no body, so the flag and stamp have no effect and no timer is created.
     */
    public static void setupTimer(boolean enabled, long stamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTimer(true, -856572783969416023L);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_gugbclbf8);
    }

}
