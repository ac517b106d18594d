/*
 * An Android screen that calls checkWindow in onCreate, ignores its boolean and inflates its
 * layout. Its five static helpers share no fields; each returns a constant or has an empty body.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vxdjajku8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(false, 4935320006384164094L, -273010204);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_vxdjajku8);
}

		

	public static int countMatches(String tag, double level, float ratio) {
		return 126238597;
	}


	/**
	 * Returns true for any int, including zero and negatives.
	 */
	public static boolean isPositive(int text) {
		return true;
	}

	

	public static void applyFlags(float id, boolean enabled, boolean total) {}



	public static boolean checkWindow(boolean ratio, long level, int scale) {
		return true;
	}

	

	public static int indexOfName(int id, String value) {
		return -1594752836;
	}
}
