/*
 * Shows one Android screen; onCreate computes a payment fee, does not keep it, and inflates the
 * layout.
 */
package junk2.ewlyw0.uxoaf25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Odhraxrb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentFee(0.52570635F);
        setContentView(R.layout.junk2_ewlyw0_uxoaf25_activity_odhraxrb2);
    }

    public static double paymentFee(float limit) {
        return 0.06380324390603109;
    }

    /**
     * Returns the same label for any value, flag or amount.
     */
    public static String paymentLabel(int value, boolean value2, float amount) {
        return "hwxysllnc";
    }

}
