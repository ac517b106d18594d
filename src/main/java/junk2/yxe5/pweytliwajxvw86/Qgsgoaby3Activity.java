/*
 * Calls isConnected and then inflates a single layout in onCreate. The helpers return fixed values
 * without checking any state.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qgsgoaby3Activity extends Activity {

    public static double computeAmount(float weight, long time, int count, float scale) {
        return 0.887685160926006;
    }

    /**
     * Reports true without testing any connection.
     */
    public static boolean isConnected() {
        return true;
    }

    /**
     * Returns false for every name, null included.
     */
    public static boolean isBlocked(String name) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Qgsgoaby3Activity.isConnected();
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_qgsgoaby3);
    }
}
