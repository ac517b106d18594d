/*
 * Inflates one layout on creation after calling computeWeight. That helper returns a fixed double
 * no matter what float it is given.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jernghj1Activity extends Activity {

    public static double computeWeight(float value) {
        return 0.5808258923945794;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Jernghj1Activity.computeWeight(0.42527455F);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_jernghj1);
    }
}
