/*
 * Shows one Android screen; onCreate runs the validity check, ignores its answer and inflates the
 * layout, and every static checkout helper returns a fixed value without reading any argument.
 */
package junk2.ewlyw0.uxoaf25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bpniovjob3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCheckoutValid(-486804530, "chhyhp", "lgdnhaspd", 2960665744023001689L);
        setContentView(R.layout.junk2_ewlyw0_uxoaf25_activity_bpniovjob3);
    }

    /**
     * Returns false for every input, so a caller cannot get true from it.
     */
    public static boolean isCheckoutValid(int amount, String text, String value, long name) {
        return false;
    }

    public static String checkoutCode(String max, String name, long id, boolean ratio) {
        return "nemgahvm";
    }

    public static String checkoutTotalLabel(int duration, int name, double id, long priority) {
        return "jeylyj";
    }

    public static double checkoutTax(double name, boolean priority) {
        return 0.853546159081907;
    }

}
