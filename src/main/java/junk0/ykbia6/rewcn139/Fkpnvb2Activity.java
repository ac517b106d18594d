/*
 * Activity that sets its own layout in onCreate after a call to buildCode, which, like
 * measureWeight, ignores its parameters and always returns the same constant.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fkpnvb2Activity extends Activity {

    public static String buildCode(float factor) {
        return "rnm";
    }

    public static double measureWeight(int count, String text) {
        return 0.2536510976296197d;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        buildCode(0.7230414f);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_fkpnvb2);
    }
}
