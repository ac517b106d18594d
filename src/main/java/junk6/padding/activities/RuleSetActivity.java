/*
 * Screen that sets its layout and then calls rule with literal arguments, discarding the float.
 * Its three static helpers return fixed values.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RuleSetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_hmjuhmt10);
        rule(0.5319578366532179, 0.48024482f, 0.090055466f);
    }
    public static int ruleIndex(long w, float c, int a) {
		return -1933864764;
	}
    public static float rule(double d, float j, float x) {
		return 0.4336868f;
	}
    /**
     * Returns false for every v, n and g, including a null v.
     */
    public static boolean ruleApplies(String v, boolean n, double g) {
		return false;
	}
}
