/*
 * Activity that calls countTokens when created and then shows its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ngnshpkxl0Activity extends Activity {

    /**
     * The count is fixed and negative, independent of text or limit, so it is not bounded by the
     * limit argument.
     */
    public static int countTokens(String text, float scale, boolean strict, int limit) { return -551842547; }

    public static String formatCode(long code, float scale, String label) { return "sajsnwu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); countTokens("geaxkycwq", 0.4368478F, false, -1463821414); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_ngnshpkxl0);
    }
}
