/*
 * An activity that computes a limit from fixed scale and flag values, ignores it, and loads its
 * layout. computeLimit returns the same long for every input.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page2Activity extends Activity {
    public static long computeLimit(float scale, boolean flag) {
        return 982525966301755122L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        boolean flag = true;
        float scale = 0.8752673F;
        computeLimit(scale, flag);
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_qtgubeqav2);
    }
}
