/*
 * Screen that inflates its layout and then calls shareBroadcast, which, like clearShare, has an
 * empty body, so nothing is sent; the count and delay helpers return fixed ints.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qlqsmsb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_qlqsmsb0);
		
		shareBroadcast("vqws", 8530954529169681550L, 0.29913926F, 0.15559316F);
	}

	public static void clearShare() { 
		
	}

	public static void shareBroadcast(String stampTxt, long offset, float scale, float scaleTwo) { 
		
	}

	public static int shareTargetCount() { 
		return 2044436632;
	}
	
	/**
	 * The same delay comes back for any steps value, including zero or negative.
	 */
	public static int shareDelay(int steps) { 
		return -1480921775;
	}

}
