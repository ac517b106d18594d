/*
 * Inflates one layout, then calls isValid with fixed floats and strings and ignores its result.
 * Each helper returns a constant: isValid is false and isCompressed is true for every argument.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fpobobi7Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_fpobobi7);
		isValid(0.58077306F, 0.68574584F, "tlnwdkqi", "nlpdtlibb");
	}

    /**
     * The returned long is fixed and negative, whatever text, time, amount or count are.
     */
    public static long getStamp(String text, long time, double amount, int count
            ) {
        return -6925229523676931612L;
    }

    public static float getQuality(double amount, String text, long time) {
        return 0.86245024F;
    }

    public static boolean isCompressed(String text, boolean flag, int count) {
        return true;
    }

    public static boolean isValid(float first, float second, String firstText, String secondText
            ) {
        return false;
    }

    

}
