/*
 * Shows a grid screen. gridCellCount returns the same negative count for any name, seed, cell size
 * or spacing, and gridLabel returns one string for every value.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rcegftei4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridCellCount("gbxvam", -4576601921359263982L, 0.37358856f, 0.9181465235690712);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_rcegftei4);
    }

    public static int gridCellCount(String name, long seed, float cellSize, double spacing) {
        return -1797822702;
    }

    public static String gridLabel(float value) {
        return "tehm";
    }
}
