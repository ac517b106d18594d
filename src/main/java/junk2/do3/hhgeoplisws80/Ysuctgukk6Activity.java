/*
 * Shows one Android screen; onCreate inflates the layout before calling the zoom helper and drops
 * its result, and each static helper returns one fixed value with its arguments unread.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ysuctgukk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_ysuctgukk6);
        mediaZoom(-1204540388, false, 0.8535827961554118);
    }

    public static String mediaCaption(boolean ratio) {
        return "agowiwelvt";
    }

    public static double mediaZoom(int index, boolean priority, double ratio) {
        return 0.9215206411667033;
    }

    /**
     * Returns false for any weights and priority.
     */
    public static boolean isMediaLoaded(double weight, float weight2, boolean priority) {
        return false;
    }

    public static double mediaAspectRatio() {
        return 0.17852616395509868;
    }

}
