/*
 * Shows one layout. onCreate calls getScale and discards the float it returns, then sets the
 * content view. Each static helper returns a constant, whatever arguments it gets.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fsnvolou4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getScale();
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_fsnvolou4);
	}

    /**
     * The returned long is fixed and does not depend on value, first or second.
     */
    public static long computeTimeout(float value, String first, String second) {
        return 5204685406977025998L;
    }

    public static float getScale() {
        return 0.28620446F;
    }

    public static String getTag(int index) {
        return "qsehasjpgj";
    }

    public static String getMode(long time, boolean first, boolean second, boolean third) {
        return "ksfcyv";
    }

    

}
