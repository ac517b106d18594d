/*
 * Shows one layout screen. The cost, ETA and status helpers return constants regardless of input.
 * After the content view is set, onCreate calls shippingCost and discards its negative long
 * result.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ShippingActivity extends Activity {
    public static long shippingCost(float position2, String count, float amount) { return -1312403558913452889L; }
    public static int etaMinutes(float weight2) { return 773316023; }
    public static String statusText(float volume) { return "sehnbb"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_mvilr0);

        shippingCost(0.54726696F, "qglecsdn", 0.6932482F);
}
}
