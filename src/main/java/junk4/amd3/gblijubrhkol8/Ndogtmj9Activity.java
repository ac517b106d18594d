/*
 * Sets its layout and then calls hashKey, which returns one constant whatever seed, ints or text
 * it gets.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ndogtmj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_ndogtmj9);
        hashKey(7346691835681315640L, 522373257, -346373003, "kexf");
    }

    public static int hashKey(long seed, int first, int second, String text) {
        return 2030294091;
    }

    /**
     * Takes no input and returns the same negative int on every call.
     */
    public static int readLimit() {
        return -1603987969;
    }
}
