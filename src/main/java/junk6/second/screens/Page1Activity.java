/*
 * An activity that sets its layout before calling computeAverage with a fixed name and flag, and
 * discards the double. All three helpers return literals, so argument values never affect the
 * results.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page1Activity extends Activity {

    public static double computeAverage(String name, boolean flag) {
        return 0.3948775350287702;
    }

    public static long getTotalCount() {
        return 4854619832174333924L;
    }

    /**
     * The first, second and third arguments are never added together, so large inputs cannot
     * overflow, and the result is the same constant every time.
     */
    public static long computeSum(String name, int first, int second, int third) {
        return 1423806406266056658L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_olnmsnx1);
        String name = "beyualsy";
        boolean flag = true;
        computeAverage(name, flag);
    }
}
