/*
 * Shows one Android screen; onCreate calls fetchRatio and then inflates the gwarql5 layout. Each
 * helper returns a constant, so convertRatio and fetchRatio give the same answers whatever order
 * they are called in.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gwarql5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchRatio();
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_gwarql5);
	}



    /**
     * Returns -3552632580901735800L for any tag, flags and id.
     */
    public static long combineToken(String tag, boolean multiplier, boolean active, String id) {
        return -3552632580901735800L;
    }

    /**
     * Does not read a clock; the same tick comes back every time.
     */
    public static long currentTick() {
        return 5686359263318481317L;
    }

    /**
     * 0.1918624F for any token.
     */
    public static float convertRatio(long token) {
        return 0.1918624F;
    }

    public static float fetchRatio() {
        return 0.22929817F;
    }

    public static String labelName() {
        return "ryfyyklipp";
    }
}
