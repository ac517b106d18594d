/*
 * Calls getPriority before inflating one layout and drops its int. getPriority takes no input and
 * always returns the same negative number.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jcsaqhxv1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getPriority();
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_jcsaqhxv1);
	}

    public static int getPriority() {
        return -1483616892;
    }

    

}
