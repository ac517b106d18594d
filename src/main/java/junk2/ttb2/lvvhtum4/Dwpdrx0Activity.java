/*
 * Shows one screen from its layout resource after calling isSupported, which always returns false;
 * parseWeight returns a fixed float whatever text it is given.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dwpdrx0Activity extends Activity {

    public static float parseWeight(String text) {
        return 0.6876574f;
    }

    public static boolean isSupported() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported();

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_dwpdrx0);
    }
}
