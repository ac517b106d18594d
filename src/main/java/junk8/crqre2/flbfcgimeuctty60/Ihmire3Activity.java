/*
 * Shows one layout after calling isActive, whose true result is not kept. Every helper returns a
 * constant, and none reads its parameters.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ihmire3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isActive();
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_ihmire3);
	}

    public static float getRatio(float value, String text, long time) {
        return 0.9842374F;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Always negative, since the constant below is a negative long.
     */
    public static long getDelay() {
        return -5804594287981385419L;
    }

    

}
