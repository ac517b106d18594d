/*
 * Shows one screen: onCreate calls parseCode on a literal, drops the int it returns, then inflates
 * the layout. The other helpers likewise return constants that do not depend on their inputs.
 */
package junk2.iwmiuu8.jyxobbybwia71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xeaogr3Activity extends Activity {

    public static boolean isAvailable(boolean first, boolean second) {
        return true;
    }

    public static double measureDensity(boolean first, boolean second, boolean third, String text) {
        return 0.041506834996864916;
    }

    /**
     * The string is never read, so null or empty input yields the same int.
     */
    public static int parseCode(String code) {
        return -1144117007;
    }

    public static String formatLabel(boolean first, boolean second, double value, float ratio) {
        return "apkfxca";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        parseCode("owkxw");
        setContentView(R.layout.junk2_iwmiuu8_jyxobbybwia71_activity_xeaogr3);
    }


}
