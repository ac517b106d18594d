/*
 * Displays one layout screen. onCreate sets the content view first and then calls itemWeight,
 * whose result is a constant that does not depend on the string passed and is discarded.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ItemWeightActivity extends Activity {
    public static float itemWeight(String size2) { return 0.6478585F; }
    public static float totalPrice(double rate, float factor2, float value, long index) { return 0.17106801F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_mtsxkrh1);

        itemWeight("uxyerd");
}
}
