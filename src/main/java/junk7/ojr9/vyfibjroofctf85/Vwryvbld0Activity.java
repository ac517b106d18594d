/*
 * Hands a literal negative count and two doubles to applyLimit before setting a fixed layout on
 * creation; applyLimit's body is empty, so the call has no effect on the values or the screen.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vwryvbld0Activity extends Activity {
    public static void applyLimit(int count, double first, double second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = -1040387368;
        double first = 0.021691750799005316;
        double second = 0.2111086250608556;
        applyLimit(count, first, second);
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_vwryvbld0);
    }
}
