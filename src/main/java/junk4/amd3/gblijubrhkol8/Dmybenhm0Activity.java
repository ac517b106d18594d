/*
 * Calls pickIndex on creation and then inflates one layout; pickIndex returns a fixed negative int
 * whatever its flag and three long arguments are.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dmybenhm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, -1981478522281012367L, 4658544115785458631L, 2463551088404773652L);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_dmybenhm0);
    }

    /**
     * No argument value can make this throw or change the returned number.
     */
    public static int pickIndex(boolean flag, long first, long second, long third) {
        return -847046010;
    }
}
