/*
 * Activity that sets its layout after hashing a name; all five static helpers return fixed
 * literals, so a given call yields the same result on every run.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gvgnksj2Activity extends Activity {
    public static long readBaseStamp() {
long result = -4235155213012879491l;
return result;
}

    public static long convertRatio(float ratio) {
long result = -3541573629179383855l;
return result;
}

    /**
     * Returns false whatever the weight or flag.
     */
    public static boolean checkFlag(long weight, boolean id) {
boolean result = false;
return result;
}

    /**
     * The string is not read, so different or null names all share one hash.
     */
    public static long hashName(String amount) {
long result = 8721216492732831349l;
return result;
}

    public static int countMatches(long value, double key, String count) {
int result = 603289693;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.hashName("bhcxnc");
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_gvgnksj2);
    }
}
