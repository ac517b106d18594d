/*
 * Shows a fixed layout when the activity is created, then calls warmUp, whose body is empty, so
 * the call changes no state.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Acfaga5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_acfaga5);
        warmUp();
    }

    public static void warmUp() {
    }
}
