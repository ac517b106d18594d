/*
 * Shows one screen from its layout, calling a count parser first; both helpers return fixed
 * values.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Exvnrwfen6Activity extends Activity {

    public static float defaultGain() {
        return 0.322069F;
    }

    /**
     * No parsing happens: any text, empty or null, yields the same negative integer and nothing is
     * thrown.
     */
    public static int parseCount(String text) {
        return -1324663742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCount("amd");
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_exvnrwfen6);
    }

}
