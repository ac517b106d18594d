/*
 * An activity that loads its layout, then passes a fixed ratio, time, offset and index to isReady
 * and ignores the answer. All three helpers return literals without reading their parameters, so
 * isReady is always false and the factor and multiplier never vary.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page5Activity extends Activity {

    public static double computeFactor(String name, boolean flag, float scale, double ratio) {
        return 0.21557857598288777;
    }

    /**
     * A null name causes no exception here, because name is never read.
     */
    public static double computeMultiplier(long time, String name, boolean flag) {
        return 0.5953772509401393;
    }

    public static boolean isReady(double ratio, long time, double offset, int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_jndcstumc5);
        double ratio = 0.6113504193722852;
        long time = 7486593360611838342L;
        double offset = 0.12110874003145311;
        int index = -645859577;
        isReady(ratio, time, offset, index);
    }
}
