/*
 * Shows one screen from its layout resource after calling checkCredentials, which returns true for
 * every combination of strings, code and flag; resetTimer has an empty body and is not called
 * here.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bhqyhut4Activity extends Activity {

    public static boolean checkCredentials(String first, int code, boolean flag, String second) {
        return true;
    }

    public static void resetTimer(float delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCredentials("xqwx", 1069565092, false, "dyodgiqodf");

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_bhqyhut4);
    }
}
