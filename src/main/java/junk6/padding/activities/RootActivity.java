/*
 * Screen that sets its layout and then calls displRoot, whose body is empty, so creation has no
 * further effect. rootScale returns a constant.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RootActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_uubdkggc11);
        displRoot(true, 1485380352);
    }
    public static float rootScale(int n, float f, boolean v) {
		return 0.97608364f;
	}
    public static void displRoot(boolean n, int o) {
	}
}
