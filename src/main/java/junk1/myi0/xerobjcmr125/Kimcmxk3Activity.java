/*
 * Calls a getter returning a fixed long, then inflates the activity's layout; the long is not
 * stored or shown.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kimcmxk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_kimcmxk3);
    }

    /**
     * Same value on every call.
     */
    public static long getTimestamp() {
        return 5299232972688667349L;
    }
}
