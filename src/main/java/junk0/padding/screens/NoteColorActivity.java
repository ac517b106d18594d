/*
 * Displays one layout screen. After setting the content view, onCreate calls noteColor, which
 * returns a constant float whatever its arguments, and discards the result.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class NoteColorActivity extends Activity {
    public static float noteColor(boolean offset2, float threshold2, int density) { return 0.5018152F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_poyqty5);

        noteColor(true, 0.77828664F, 1194822170);
}
}
