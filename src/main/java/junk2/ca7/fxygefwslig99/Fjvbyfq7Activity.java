/*
 * Activity that asks describeStatus for a status string during creation and then inflates its
 * layout; describeStatus returns one fixed string whatever the four numeric inputs are.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fjvbyfq7Activity extends Activity {

    public static String describeStatus(double first, double second, float scale, float offset) { return "utxxlfsf"; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); describeStatus(0.786376008659113, 0.7853873063145199, 0.018209219F, 0.33778465F); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_fjvbyfq7);
    }
}
