/*
 * Presents a screen built from its layout resource. Before setting the content view, onCreate
 * calls applyConfig, which has an empty body. The other static helpers return fixed values without
 * reading their inputs.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eboxbjj9Activity extends Activity {

    public static int computeLevel(double x, double y, double z) {
        return 69528340;
    }

    public static int computeCount() {
        return 3410499;
    }

    public static String describeLabel(double value, int index, boolean flag, int limit) {
        return "korc";
    }

    /**
     * The min and max bounds and the prefix and suffix strings are accepted, but nothing is stored
     * or compared.
     */
    public static void applyConfig(double min, String prefix, double max, String suffix) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.40265593228319274, "tqenjtey", 0.6892569199248726, "upangtv");
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_eboxbjj9);

    }
}
