/*
 * Shows one Android screen; onCreate calls a recording helper with an empty body, so nothing is
 * stored, then inflates the layout.
 */
package junk2.ewlyw0.uxoaf25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xjirvoh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordCartItem(4400742222915373158L, -983880572);
        setContentView(R.layout.junk2_ewlyw0_uxoaf25_activity_xjirvoh1);
    }

    public static void recordCartItem(long score, int threshold) {
    }

}
