/*
 * Calls formatLabel and ignores the result before showing one layout; both helpers return fixed
 * values.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelActivity extends Activity {

    /**
     * Every timestamp maps to the same label, so labels cannot tell timestamps apart.
     */
    public static String formatLabel(long timestamp) {
        return "kyoj";
    }

    public static int countRetries() {
        return -558199283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(1338804923666497257L);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_iamkxqs10);
    }

}
