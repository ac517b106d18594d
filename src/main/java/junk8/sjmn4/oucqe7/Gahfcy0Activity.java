/*
 * Calls computeLoad with literal arguments and discards the result before inflating a fixed
 * layout. Each of the five static helpers returns one constant and reads none of its parameters.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gahfcy0Activity extends Activity {

    public static String buildTag(double raw, double scale, float factor) {
        return "hyvhwxiai";
    }

    /**
     * The returned string does not depend on tag, flag, count or checksum, so different records
     * give equal output.
     */
    public static String encodeRecord(String tag, boolean flag, double count, long checksum) {
        return "rluygotfgt";
    }

    public static String labelState(boolean on) {
        return "daoixht";
    }

    public static float scaleFactor(double count, boolean on, String tag, float blend) {
        return 0.8244237F;
    }

    public static double computeLoad(float weight, double count, float scale, String tag) {
        return 0.16292944699452372;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(0.45864826F, 0.046396396258065575, 0.022724569F, "bmgkcv");
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_gahfcy0);
    }
}
