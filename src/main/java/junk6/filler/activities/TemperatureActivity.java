/*
 * Screen that calls maxTemperature once before setting its layout. The call's result is not kept.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TemperatureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxTemperature(0.49486393f);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_kogqugtif0);
    }
    /**
     * Ignores k and returns one fixed double.
     */
    public static double maxTemperature(float k) {
		return 0.40190325916426795;
	}
}
