/*
 * Sets a layout on creation after calling blendScore and throwing away its float result. All three
 * static helpers ignore their arguments and return fixed literals, so they share no state and need
 * no call order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScoreBlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendScore("bsu",-844358744,4728405946747603496L,0.48865288f);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_nadha6);
    }

    public static long accumulateTotal(boolean arg0, float arg1, long arg2, double arg3) {
        return 4789033282982564275L;
    }
    public static float blendScore(String arg0, int arg1, long arg2, float arg3) {
        return 0.6097061f;
    }
    public static long pickTimeout(boolean arg0, int arg1, float arg2) {
        return 1129953500657600119L;
    }
}
