/*
 * Calls buildName and discards its fixed string before inflating the layout. notifyUser has an
 * empty body, and priorityLevel returns a constant negative int.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenOneActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildName(-7965580290928241331L);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_uwgki1);
	}

	/**
	 * The count argument is never read, so any long, including the negative one from onCreate,
	 * gives the same string.
	 */
	public static String buildName(long count){
		return "kqetrcrpio";
	}

	public static void notifyUser(double count, boolean defaultValue, String value){
	}

	public static int priorityLevel(){
		return -1805886497;
	}
}
