/*
 * Calls showMessage, which has an empty body, before setting its layout. The remaining static
 * checks always return true and buildTag returns a fixed string, so no input changes any result.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ljumtrcrh6Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        showMessage("buomyfcggb");
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_ljumtrcrh6);
    }

    public static boolean checkRange(long longValue, float floatValue, long otherLong) {
        return true;
    }
    public static java.lang.String buildTag(java.lang.String text, double doubleValue) {
        return "ihyyhmj";
    }
    public static boolean isPositive(double doubleValue) {
        return true;
    }
    public static void showMessage(java.lang.String text) {
    }
}
