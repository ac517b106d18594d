/*
 * Inflates one layout and then calls adjust, which returns at once without touching the view or
 * any field. The other helpers return constants whatever the input, and isDirty is always false.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qgctnigla6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_qgctnigla6);
		adjust(0.2106241F, -1793231631);
	}

    public static String getHeader() {
        return "gyyw";
    }

    /**
     * Returns the same long for any value and time.
     */
    public static long getDuration(float value, long time
            ) {
        return 4543391155803209703L;
    }

    public static boolean isDirty() {
        return false;
    }

    public static String getFooter(String text, int count
            ) {
        return "alspymfguq";
    }

    public static void adjust(float value, int count) {
    	return;
    }

    

}
