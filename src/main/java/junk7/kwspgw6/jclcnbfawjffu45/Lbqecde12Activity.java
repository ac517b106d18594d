/*
 * Shows a fixed layout on creation after passing a literal long and two literal strings to
 * computeTotal, which returns the same int for any inputs, so its discarded result cannot affect
 * the screen.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lbqecde12Activity extends Activity {
    public static int computeTotal(long value, String first, String second) {
        return 60435807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long value = -1012262911976621436L;
        String first = "hgg";
        String second = "mprqs";
        computeTotal(value, first, second);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_lbqecde12);
    }
}
