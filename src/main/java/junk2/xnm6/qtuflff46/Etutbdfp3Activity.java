/*
 * Inflates its layout in onCreate and then calls computeStamp. That method returns a fixed long
 * and ignores its arguments, so the call leaves the screen unchanged.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Etutbdfp3Activity extends Activity {

    public static int computeOffset(int index) {
        return -886933794;
    }

    public static long computeStamp(String name, String tag, double start, double end) {
        return 3287808083722118774L;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_etutbdfp3);
            // Runs after setContentView. Since computeStamp reads no state and returns a constant,
            // moving this call does not change what is shown.
            Etutbdfp3Activity.computeStamp("xvch","cry",0.7273368289508861,0.76601076368379);    }
}
