/*
 * Sets a layout on creation after calling pickIndex and dropping its int. The five static helpers
 * read none of their parameters and each returns one constant, so hasPending reports false for
 * every long.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RowCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.6047088f,497978265811311117L,false);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_altlwtr5);
    }

    public static int countRows(boolean arg0) {
        return 1561776997;
    }
    public static long sumTotals(String arg0, String arg1) {
        return 2031203592306157221L;
    }
    public static String buildPrefix(double arg0, double arg1) {
        return "vvhn";
    }
    /**
     * Returns the same positive int for any float, long and flag passed in.
     */
    public static int pickIndex(float arg0, long arg1, boolean arg2) {
        return 899720127;
    }
    public static boolean hasPending(long arg0) {
        return false;
    }
}
