/*
 * Only sets a layout on creation. deriveStamp and scaleBias are not called from onCreate, and each
 * returns one fixed value regardless of its arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_sqwrw8);
    }

    public static long deriveStamp(float arg0, double arg1, long arg2, double arg3) {
        return 2376344268475194994L;
    }
    public static float scaleBias(int arg0) {
        return 0.07061887f;
    }
}
