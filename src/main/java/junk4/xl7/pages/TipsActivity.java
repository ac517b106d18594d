/*
 * Calls resetTips, whose body is empty, then shows one layout; no state is reset or shared.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TipsActivity extends Activity {

    public static void resetTips() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTips();
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_vvjek1);
    }

}
