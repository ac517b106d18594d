/*
 * Calls baseRate and discards its result before inflating the layout; both helpers return fixed
 * doubles.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenZeroActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		baseRate(true);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_yspxdqffo0);
	}

	public static double baseRate(boolean index){
		return 0.5735263611281376;
	}

	/**
	 * None of the four arguments is read, so a null count string is accepted.
	 */
	public static double adjustRate(boolean immediate, String count, long child, float weight){
		return 0.7611942724277841;
	}
}
