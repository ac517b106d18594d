/*
 * Displays this activity's layout when created. computeDelta returns one fixed double whatever
 * mode, size, tag or ratio it receives.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Isrepjsu1Activity extends Activity {

    public static double computeDelta(boolean mode, int size, String tag, double ratio) {
    return 0.934027194983282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_isrepjsu1);
    }
}
