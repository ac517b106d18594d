/*
 * An activity that calls logEntry, which does nothing, before setting its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vjcuoccyd8Activity extends Activity {
    /**
     * Returns false for any limit and either value of strict.
     */
    public static boolean checkLimit(boolean strict, int limit) {
        return false;
    }

    public static void logEntry(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry("liqj");
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_vjcuoccyd8);
    }
}
