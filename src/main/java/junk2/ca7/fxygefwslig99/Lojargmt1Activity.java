/*
 * Activity with parsing and conversion helpers that each return a fixed literal; onCreate calls
 * deriveOffset and then inflates its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lojargmt1Activity extends Activity {

    /**
     * Neither parseWidth nor parseHeight reads its text, so null or unparsable input still yields
     * a number rather than an exception.
     */
    public static float parseWidth(String text) { return 0.4297768F; }

    public static float parseHeight(String text) { return 0.39122522F; }

    public static long toTimestamp(float value) { return -405645746564921240L; }

    public static long deriveOffset(double value, long base) { return -4664657396029987893L; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); deriveOffset(0.5246609224483038, 3365599106340530235L); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_lojargmt1);
    }
}
