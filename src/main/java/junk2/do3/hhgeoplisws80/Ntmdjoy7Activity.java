/*
 * Shows one Android screen; onCreate calls a helper that returns the same short string for any
 * duration, drops it, then inflates the layout.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ntmdjoy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpTopicTitle(1065905142);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_ntmdjoy7);
    }

    public static String helpTopicTitle(int duration) {
        return "xsqhhp";
    }

}
