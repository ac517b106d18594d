/*
 * Sets a fixed layout on creation, then calls readScore, which like the other two helpers returns
 * a constant; readWeight gives the same float for any text, null included.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jmjvis5Activity extends Activity {
    public static float readScore() {
        return 0.3009926f;
    }

    public static float readWeight(String text) {
        return 0.95493174f;
    }

    public static int computeIndex() {
        return 1331723923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_jmjvis5);
        readScore();
    }
}
