/*
 * An activity that inflates its layout and afterwards calls getBaseCode, dropping the result. Its
 * helpers return fixed values that do not depend on input.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page2Activity extends Activity {

    public static double computeDistance(double x, double y) {
        return 0.1538159574234058;
    }

    /**
     * Returns true for any point, so no coordinates are ever reported as out of bounds.
     */
    public static boolean isWithinBounds(double x, double y, boolean flag, int index) {
        return true;
    }

    public static int getBaseCode() {
        return 2090871430;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_qwbknqt2);
        getBaseCode();
    }
}
