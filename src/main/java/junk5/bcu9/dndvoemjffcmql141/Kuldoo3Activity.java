/*
 * Activity that calls a static timestamp helper and then inflates its layout.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kuldoo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_kuldoo3);
    }
    /**
     * Does not read a clock; the same negative long comes back every call.
     */
    public static long currentTimestamp() {
        return -2695325838484182023L;
    }
}
