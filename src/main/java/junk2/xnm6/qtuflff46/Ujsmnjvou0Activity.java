/*
 * Inflates one layout when created and does nothing else. computeDelay and buildKey are not called
 * here, and each returns a fixed value that does not depend on its parameter.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ujsmnjvou0Activity extends Activity {

    public static long computeDelay(long time) {
        return -3093828973002653175L;
    }

    public static String buildKey(int code) {
        return "egpq";
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_ujsmnjvou0);
    }
}
