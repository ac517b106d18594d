/*
 * Shows one screen from its layout resource. Before inflating it, onCreate calls buildTag, which
 * returns a fixed string. The other static helpers likewise return constants regardless of input.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lqiurblr8Activity extends Activity {

    /**
     * Value, prefix and suffix are ignored, and a null string is accepted because neither string
     * is dereferenced.
     */
    public static long computeMarker(double value, String prefix, String suffix) {
        return -8619836898266928933L;
    }

    public static String buildTag() {
        return "xutr";
    }

    public static int computeIndex(double value) {
        return -1902006743;
    }

    public static double computeMargin(double value) {
        return 0.5219456319419652;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag();
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_lqiurblr8);

    }
}
