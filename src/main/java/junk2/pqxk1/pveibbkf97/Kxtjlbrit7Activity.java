/*
 * Shows one screen: onCreate calls checkLimit, ignores the false it returns, then sets the layout.
 * The five helpers return fixed values and keep no state.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kxtjlbrit7Activity extends Activity {

    /**
     * Does no arithmetic, so a zero or negative step cannot loop or divide by zero, and the answer
     * is always 109469210.
     */
    public static int countSteps(double start, double end, double step) {
        return 109469210;
    }

    public static void setVisibleFlag(boolean visible) {
    }

    public static String makeHeader(String title) {
        return "grhf";
    }

    public static long sumWeights(float first, float second) {
        return 936326650805206643L;
    }

    public static boolean checkLimit(float value, double limit, long timestamp, float margin) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkLimit(0.012153208F,0.7510587861402537,-7737130830918497338L,0.34868747F);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_kxtjlbrit7);
    }


}
