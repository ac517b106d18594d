/*
 * Activity whose onCreate calls a static helper that returns a fixed string, then inflates its
 * layout. The helper reads none of its four arguments.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aongq6Activity extends Activity {

	/**
	 * The same string comes back for any arguments, including a null container id.
	 */
	public static String formatMessage(int _counter, String _containerId, float _checkLevel, boolean _isAdvanced) {
		return "bsegbx";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String formatMessage = formatMessage(-1139635856, "gphuqndpqh", 0.12182939F, true);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_aongq6);

	}
}
