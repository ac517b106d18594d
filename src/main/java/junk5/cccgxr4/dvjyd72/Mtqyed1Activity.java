/*
 * Calls computeFactor before setting its layout. computeFactor, getDefaultScale and isExpired
 * return constant values, with isExpired giving false for any long, and none of them keeps state
 * between calls.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mtqyed1Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        computeFactor(true, -6996803455081010432l, "sxu", 4781858923631880436l);
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_mtqyed1);
    }

    public static double getDefaultScale() {
        return 0.15769548257630872;
    }
    public static float computeFactor(boolean flag, long longValue, java.lang.String text, long otherLong) {
        return 0.57705796f;
    }
    public static boolean isExpired(long longValue) {
        return false;
    }
}
