/*
 * Calls logEvent before inflating one layout. logEvent and logStep return straight away without
 * writing anything, and getSuffix and getOpacity return constants whatever their arguments, so no
 * state is shared.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jxrkha5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		logEvent(true, 0.6053059012623702D, -1026258423);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_jxrkha5);
	}

    public static String getSuffix(float value, long start, long end)
            {
        return "moxyjm";
    }

    public static void logStep(int first, double firstAmount, double secondAmount, int second) {
    	return;
    }

    public static float getOpacity(String text, long time
            ) {
        return 0.26010603F;
    }

    /**
     * Returns immediately without reading flag, amount or count.
     */
    public static void logEvent(boolean flag, double amount, int count) {
    	return;
    }

    

}
