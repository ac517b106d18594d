/*
 * Shows one screen from its layout resource, calling a weight blend only after the view is set.
 * Both static helpers return constants and never read their inputs.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yxojhgx5Activity extends Activity {

    public static int tallyScore(double ratio, boolean flag, long stamp, String label) {
        return -860360923;
    }

    /**
     * Returns a fixed float; the two large ints are never added, so their sum cannot overflow.
     */
    public static float blendWeight(int a, int b, double ratio) {
        return 0.107653916F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first here, so the call below runs after the view exists.
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_yxojhgx5);
        blendWeight(456957428, 1701849597, 0.05064021468991764);
    }

}
