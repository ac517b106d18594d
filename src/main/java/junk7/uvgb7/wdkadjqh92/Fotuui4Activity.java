/*
 * Shows one fixed layout. onCreate calls computeWeight, whose constant float result does not
 * depend on its four arguments, and then sets the content view.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fotuui4Activity extends Activity {
    public static float computeWeight(long result, boolean flag, float fail, float flagResolved) {
        return 0.29984498F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(5169789636368956942L, true, 0.20368648F, 0.35400158F);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_fotuui4);
    }
}
