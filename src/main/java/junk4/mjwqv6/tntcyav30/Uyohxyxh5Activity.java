/*
 * Shows one screen from its layout, calling an empty layout adjustment first; the slot helper
 * returns a fixed integer.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uyohxyxh5Activity extends Activity {

    public static int selectSlot(boolean flag) {
        return 181815139;
    }

    /**
     * The body is empty, so the flags and scale change nothing in the view.
     */
    public static void adjustLayout(boolean wide, boolean tall, double scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLayout(false, false, 0.24053682542162025);
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_uyohxyxh5);
    }

}
