/*
 * Shows one Android screen; onCreate calls the shipping cost helper, which returns a fixed
 * negative int for either flag, then inflates the layout.
 */
package junk2.ewlyw0.uxoaf25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pihibxv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shippingCost(false);
        setContentView(R.layout.junk2_ewlyw0_uxoaf25_activity_pihibxv4);
    }

    public static int shippingCost(boolean name) {
        return -1149038763;
    }

}
