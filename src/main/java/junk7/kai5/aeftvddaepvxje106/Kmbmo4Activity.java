/*
 * Displays a layout-backed screen; onCreate first calls applyDelay, whose body is empty, so no
 * waiting happens before the content view is set.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kmbmo4Activity extends Activity {

    /**
     * Start, end and step are accepted but are not compared or used.
     */
    public static void applyDelay(long start, long end, float step) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1324895621999354227L, 7300200349735064197L, 0.79689586f);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_kmbmo4);

    }
}
