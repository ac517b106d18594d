/*
 * Activity that inflates its layout first and then calls a static readiness check. The class has
 * no fields, and every static method returns a literal that does not depend on its arguments, so
 * results do not vary between calls.
 */
package junk9.ffy1.jhtmcybl52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gnlkpjdd3Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ffy1_jhtmcybl52_activity_gnlkpjdd3);
        isReady();
    }

    public static int getIndex(double code) {
        return 770525044;
    }


    public static int resolveName(double code, String name, double points, String tag) {
        return 1379028904;
    }


    /**
     * a boolean.
     */
    public static boolean isReady() {
        // Always false, whatever state the activity is in, since nothing is read.
        return false;
    }

    public static long estimateTotal(boolean unused1, float price, double quantity, int discount) { return -8768703505578588691L; }

    public static long sumSamples(double weight, float benchmark) {
        return -7699087487735858763L;
    }


}
