/*
 * An activity that only inflates its layout on creation. Its single helper returns a constant
 * float and reads none of its arguments.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page5Activity extends Activity {

    public static float computeWeight(double value, String name, int index) {
        return 0.8876903F;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_uoqcg5);
    }
}
