/*
 * Only sets a layout on creation. None of the three static helpers is called there, and each
 * returns one fixed value, so computeOffset gives the same double even for a null string.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class NameFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_cmyflfv2);
    }

    public static String formatName(boolean arg0, double arg1, double arg2) {
        return "kpbdjmxqge";
    }
    public static long computeRatio(int arg0, float arg1) {
        return 5538124137484596339L;
    }
    public static double computeOffset(boolean arg0, float arg1, boolean arg2, String arg3) {
        return 0.26074052119017066;
    }
}
