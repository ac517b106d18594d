/*
 * Shows one layout screen: onCreate calls the static getCodeValue and then inflates its layout.
 * Every static helper ignores its arguments and either returns a fixed constant or does nothing,
 * so no state is read or shared.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cdgpjtera0Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // getCodeValue returns the same int on every call and the result is dropped, so this call
        // does not change what is shown.
        getCodeValue();
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_cdgpjtera0);
    }

    public static boolean isEnabled(int number, long longValue) {
        return true;
    }
    public static void adjustRatio(double doubleValue, double otherDouble) {
    }
    public static int getCodeValue() {
        return -1356869722;
    }
    public static java.lang.String buildLabel(int number, java.lang.String text, long longValue, float floatValue) {
        return "ydibl";
    }
    public static long computeOffset(boolean flag, int number, boolean otherFlag) {
        return -4627563754156681825l;
    }
}
