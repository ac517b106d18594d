/*
 * Calls getLabelText before setting its layout. getLabelText returns the same string on every
 * call, and measureDelay returns one fixed long for any flag or float.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wakajeotv2Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        getLabelText();
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_wakajeotv2);
    }

    public static java.lang.String getLabelText() {
        return "aolnlg";
    }
    public static long measureDelay(boolean flag, float floatValue) {
        return -4883950272139895704l;
    }
}
