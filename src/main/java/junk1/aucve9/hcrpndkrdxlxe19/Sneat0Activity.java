/*
 * Activity that calls recordEvent and then shows its layout. recordEvent stores nothing and
 * returns at once, so the text and the two long times it receives have no effect, and
 * defaultWeight returns a fixed float.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sneat0Activity extends Activity {

    public static float defaultWeight() {
        return 0.15185839f;
    }

    public static void recordEvent(String text, float factor,
                                   long start, long end) {
        return;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        recordEvent("rjslxbnnq", 0.23681468f, -8197328141022801164L, -3548340189078681086L);
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_sneat0);
    }
}
