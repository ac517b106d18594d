/*
 * Displays one screen from its layout and then calls an empty logging hook.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hfaewe4Activity extends Activity {

    /**
     * Empty body, so the index is neither logged nor stored.
     */
    public static void logIndex(int index) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_hfaewe4);
        logIndex(459352056);
    }

}
