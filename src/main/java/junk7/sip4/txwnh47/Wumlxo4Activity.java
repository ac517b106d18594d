/*
 * Shows one fixed layout. onCreate calls readPrice with a literal code before inflating the
 * layout, and every helper returns a constant that does not depend on its arguments.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wumlxo4Activity extends Activity {
    public static float readPrice(String code) {

        return 0.22439003F;
    }

    public static int countErrors(boolean flag, float value, String refreshing) {

        return -1687804481;
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isPositive(float add, double limit, float y) {

        return false;
    }

    /**
     * The text argument is never read, so null is accepted.
     */
    public static String labelOf(long weight, String text) {

        return "dvn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrice("scvymox");
        setContentView(R.layout.junk7_sip4_txwnh47_activity_wumlxo4);
    }
}
