/*
 * An activity that sets its layout and then calls computeOffset with fixed arguments, keeping no
 * result.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vkiwt7Activity extends Activity {
    /**
     * The same double comes back for any input.
     */
    public static double computeOffset(int index, double scale, boolean flag) {
        return 0.6285414039079166;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_vkiwt7);
        computeOffset(-735172131, 0.741470913213598, true);
    }
}
