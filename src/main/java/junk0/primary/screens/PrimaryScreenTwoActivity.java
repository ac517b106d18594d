/*
 * Calls buildLabel with fixed arguments, drops the resulting string, then inflates the layout.
 * applyOffset has an empty body, and readTimestamp returns one constant.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenTwoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildLabel(-1969143892, false, -1391552968180100367L);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_begomqw2);
	}

	public static String buildLabel(int priority, boolean enabled, long timeout){
		return "sdd";
	}

	public static void applyOffset(String tag, int id, long priority, double value){
	}

	/**
	 * Returns the same long for every value and reads no clock.
	 */
	public static long readTimestamp(int value){
		return 7005174067850414683L;
	}
}
