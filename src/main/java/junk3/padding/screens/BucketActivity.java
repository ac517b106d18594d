/*
 * Sets a layout on creation after calling computeBucket. That method returns the same negative int
 * for any long and double, and onCreate discards the result.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(-2543467759153254150L,0.7714027184961709);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_lqcpdga4);
    }

    public static int computeBucket(long arg0, double arg1) {
        return -806580957;
    }
}
