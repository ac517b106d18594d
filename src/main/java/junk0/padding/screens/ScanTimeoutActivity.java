/*
 * Displays one layout screen. onCreate calls scanTimeout, which returns a fixed long, discards it,
 * and then sets the content view, so no timeout is applied anywhere in this class.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScanTimeoutActivity extends Activity {
    public static String barcodeType(int level2, int weight2, String format, boolean duration) { return "efphn"; }
    public static long scanTimeout() { return 8168930404714536237L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scanTimeout();

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_eglvknut12);
}
}
