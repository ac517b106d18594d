/*
 * Displays one layout screen. onCreate passes a negative total to rowCount, which returns a
 * constant without reading it, discards the result, and then sets the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PagingActivity extends Activity {
    public static int pageSize() { return 1122208144; }
    public static long startTime(int size, boolean tone2) { return -6449180779006857893L; }
    public static int rowCount(int total2) { return 1881778952; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rowCount(-1004982930);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_wxewykad3);
}
}
