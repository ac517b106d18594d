/*
 * Sets one layout, then calls getScore and discards the float. getScore, getIndex and getTimestamp
 * each return a constant, and the last two are negative whatever their arguments.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iaawyjfv2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_iaawyjfv2);
		getScore(8802573701970421204L);
	}

    public static float getScore(long time) {
        return 0.85004115F;
    }

    public static int getIndex(long start, long end, int count
            ) {
        return -2145025196;
    }

    public static long getTimestamp(int index
            ) {
        return -3033210368970406454L;
    }

    

}
