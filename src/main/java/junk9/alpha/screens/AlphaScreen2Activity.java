/*
 * On creation, calls measureTotal, ignores what it returns and shows a fixed layout. The three
 * static measure helpers each return a constant whatever their arguments and keep no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen2Activity extends Activity {
    public static long measureSpan(String label, long length, boolean closed) {
        // A null label is accepted here because the parameter is never read.
        return -1648447663521707222L;
    }

    public static int measureWidth(double size) {
        return 860599853;
    }

    public static long measureTotal(float start, int count, float step, int offset) {
        return -2119209994564999773L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureTotal(0.8114528F, -1069907136, 0.7398F, -2031828411);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_njeixha2);
    }
}
