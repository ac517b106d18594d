/*
 * Screen that only inflates its layout when created. rule is not called here.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RuleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_hbseum3);
    }
    /**
     * Returns true for any c and y, NaN included.
     */
    public static boolean rule(float c, float y) {
		return true;
	}
}
