/*
 * Shows one Android screen; onCreate requests a step count, discards it, then inflates the layout,
 * and each tour helper returns a fixed value without reading its arguments.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jnhquhmpi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tourStepCount(0.5230674826900057);
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_jnhquhmpi3);
    }

    /**
     * The count is a fixed negative number.
     */
    public static int tourStepCount(double priority) {
        return -1899333338;
    }

    public static long tourDuration() {
        return 5686702264568146213L;
    }

    public static float tourSlideScale(int threshold, float ratio) {
        return 0.09734529F;
    }

}
