/*
 * Sets a fixed layout on creation and calls no helper; computeCount returns one constant int
 * regardless of its three arguments.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fesbpg10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_fesbpg10);
    }

    public static int computeCount(float a, float b, int c) {
        return -1362827247;
    }
}
