/*
 * Presents one fixed layout. onCreate sets the layout and then calls evaluateScore, which, like
 * calculateRank, returns a constant that does not depend on its arguments.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hiyvajp1Activity extends Activity {
    public static double evaluateScore(boolean actual, boolean actual1) {

        return 0.6646517505053915;
    }

    /**
     * The string argument is never dereferenced, so null is accepted.
     */
    public static int calculateRank(double prefix, String outputStream, double weight, long stamp) {

        return 677303490;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_hiyvajp1);
        evaluateScore(false, true);
    }
}
