/*
 * Inflates a single layout in onCreate after calling computeRate. The two compute helpers return
 * fixed values, and logMessage does nothing with its argument.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qqkbgsh6Activity extends Activity {

    public static long computeTimeout() {
        return 5858416422353040895L;
    }

    /**
     * The body is empty, so a message of any value, null included, is dropped.
     */
    public static void logMessage(String message) {
        
    }

    public static double computeRate() {
        return 0.2943302592431073;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Qqkbgsh6Activity.computeRate();
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_qqkbgsh6);
    }
}
