/*
 * An activity that calls getSlotId with a fixed index, then sets its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bjpqiq0Activity extends Activity {
    /**
     * The index has no effect on the returned long.
     */
    public static long getSlotId(int index) {
        return -7415851084310825949L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlotId(-1797352834);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_bjpqiq0);
    }
}
