/*
 * Displays one screen whose view comes from its layout resource; onCreate first calls
 * computeRadius with a literal label.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uipjfsd5Activity extends Activity {

    /**
     * Returns one fixed float for every label, including null.
     */
    public static float computeRadius(String label) {
        return 0.9258051f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius("jpvpcxtikv");
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_uipjfsd5);

    }
}
