/*
 * Shows one screen whose onCreate calls isActive, which always returns true, then inflates its
 * layout. recordSpan stores nothing.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qhumc5Activity extends Activity {

    public static void recordSpan(long start, long end) {
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_qhumc5);
    }


}
