/*
 * Sets the layout first, then calls mixSeed and drops its int result. Both static helpers return a
 * constant whatever is passed, so no argument is actually combined or read.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SeedMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_nluteodwi1);
        mixSeed(2914635436067696620L,-5197871190966591192L,0.37716175162755383);
    }

    public static long readCounter(float arg0) {
        return -6347231970422970567L;
    }
    public static int mixSeed(long arg0, long arg1, double arg2) {
        return -3451047;
    }
}
