/*
 * Activity with static helpers that take numeric inputs but do not read them; onCreate calls
 * clearBuffer and then sets the layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lwljr7Activity extends Activity {

    public static float readGain(boolean enabled) { return 0.9226999F; }

    /**
     * Empty body, so calling logEvent records nothing and has no side effect, as with clearBuffer.
     */
    public static void logEvent(int code, double value, long timestamp) {}

    public static double computeAngle(float value) { return 0.3064916720372919; }

    public static void clearBuffer(double first, double second) {}

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); clearBuffer(0.11466408801348471, 0.37656749066907524); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_lwljr7);
    }
}
