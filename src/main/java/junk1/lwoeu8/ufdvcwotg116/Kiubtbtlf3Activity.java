/*
 * Displays this activity's layout after calling applyDelay with fixed arguments. getRatio returns
 * a constant.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kiubtbtlf3Activity extends Activity {

    /**
     * Empty body, as is applyScale, so neither changes state for any input.
     */
    public static void applyDelay(float value, long limit) {
    }

    public static void applyScale(long seed, int size, float ratio) {
    }

    public static double getRatio() {
    return 0.1645588992389173;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyDelay(0.9537167f, -1418224256591573181L);
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_kiubtbtlf3);
    }
}
