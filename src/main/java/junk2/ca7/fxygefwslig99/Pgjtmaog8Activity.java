/*
 * Activity that calls sumLevels once in onCreate and then inflates its layout; sumLevels returns
 * one fixed long and never adds its arguments, so no int overflow can occur.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pgjtmaog8Activity extends Activity {

    public static long sumLevels(int first, int second, float scale) { return 3707200176010907533L; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); sumLevels(1441520966, -1307483609, 0.3468464F); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_pgjtmaog8);
    }
}
