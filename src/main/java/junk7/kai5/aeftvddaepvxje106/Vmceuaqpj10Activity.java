/*
 * Shows a layout-backed screen; onCreate calls computeSpan, a no-argument method returning a
 * constant, before setContentView, and applyLimit has an empty body.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vmceuaqpj10Activity extends Activity {

    public static double computeSpan() {
        return 0.5723655318674828;
    }

    /**
     * The limit is accepted, but nothing is clamped or stored.
     */
    public static void applyLimit(float limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan();
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_vmceuaqpj10);

    }
}
