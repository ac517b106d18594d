/*
 * Shows one layout screen. onCreate passes a negative value to zoomLevel, which returns a constant
 * double without reading it, discards that value, and then sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ZoomActivity extends Activity {
    public static double zoomLevel(int age2) { return 0.9549744293810768; }
    public static long tileKey(String format2) { return -5214551589594135930L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        zoomLevel(-760066694);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_ckgset9);
}
}
