/*
 * Presents a screen from its layout resource; onCreate calls isArmed before inflating, and the
 * three static helpers return fixed values whatever arguments they receive.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Itwmve5Activity extends Activity {

    public static boolean isArmed(float scale, long base) {
        return true;
    }

    public static int computeStep(double value, float scale, String label) {
        return -865186900;
    }

    /**
     * Neither string is read, so a null first or second is accepted, and x and y are not blended;
     * the same double comes back each time.
     */
    public static double computeBlend(String first, String second, double x, double y) {
        return 0.7831126795203509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed(0.67481893f, 6292992351277285675L);
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_itwmve5);

    }
}
