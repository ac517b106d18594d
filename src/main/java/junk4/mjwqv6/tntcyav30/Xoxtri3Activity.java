/*
 * Presents one screen from its layout after calling an input check that returns a constant.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xoxtri3Activity extends Activity {

    /**
     * Rejects every input by always returning false; the text is never read, so null causes no
     * error.
     */
    public static boolean verifyInput(String text, long stamp, double a, double b) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyInput("unngdqkyn", -2999284229524347328L, 0.31293433240615187, 0.9190412063114362);
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_xoxtri3);
    }

}
