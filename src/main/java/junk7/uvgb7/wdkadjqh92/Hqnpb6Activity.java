/*
 * Shows one fixed layout. onCreate calls mixLevels, which returns a constant whatever the two
 * levels are, before setting the content view.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hqnpb6Activity extends Activity {
    /**
     * Returns one float for any count, drain and key.
     */
    public static float readThreshold(int count, double drain, int key) {

        return 0.599156F;
    }

    public static float mixLevels(float level, float x) {

        return 0.18339449F;
    }

    public static String buildCaption() {

        return "kkddcnj";
    }

    /**
     * The body is empty, so no message is written anywhere, and null is accepted.
     */
    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.52774096F, 0.36631018F);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_hqnpb6);
    }
}
