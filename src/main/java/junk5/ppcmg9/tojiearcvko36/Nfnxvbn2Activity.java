/*
 * Sets its layout, then scores a fixed entry. scoreEntry reads none of its four arguments and
 * always yields the same float.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nfnxvbn2Activity extends Activity {
    /**
     * Null strings or a zero timeout change nothing, since no parameter is read.
     */
    public static float scoreEntry(String entry, String lastCheck, double trust, long timeout) {
        return 0.14708716f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_nfnxvbn2);
        scoreEntry("gcp", "qabf", 0.7294067901336432, 6030190474111488687L);
    }
}
