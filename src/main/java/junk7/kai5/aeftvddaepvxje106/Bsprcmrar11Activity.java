/*
 * Displays one layout-backed screen; onCreate first calls computeScale and does not keep its
 * result, then sets the content view.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bsprcmrar11Activity extends Activity {

    public static long computeId(float weight, int index, double ratio, int offset) {
        return -2499895760494375712L;
    }

    /**
     * Gives back a fixed float regardless of flag, count or limit, so the large arguments passed
     * from onCreate take part in no arithmetic.
     */
    public static float computeScale(boolean flag, int count, int limit) {
        return 0.61757886f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(false, 1967846208, -1301860984);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_bsprcmrar11);

    }
}
