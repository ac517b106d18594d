/*
 * Calls describeStatus, ignores the string it returns, then inflates the layout for this activity.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenTenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		describeStatus(961509202, "ocbbtctdm");
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_mcdrgxuyi10);
	}

	/**
	 * Returns one fixed string; neither id nor tag is read.
	 */
	public static String describeStatus(int id, String tag){
		return "miegrg";
	}
}
