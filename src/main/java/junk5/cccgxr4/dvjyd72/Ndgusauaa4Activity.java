/*
 * Calls validateState, which returns false for any flag and long, and then inflates its layout;
 * the returned value does not affect creation.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ndgusauaa4Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        validateState(true, 6094280243248881511l);
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_ndgusauaa4);
    }

    public static boolean validateState(boolean flag, long longValue) {
        return false;
    }
}
