/*
 * Activity that sets its layout after calling a static helper with an empty body; the other helper
 * returns a fixed long.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xnysme8Activity extends Activity {
    public static long readStamp() {
long result = -3443526161055408808l;
return result;
}

    /**
     * Both ints are discarded.
     */
    public static void applyPair(int first, int second) {
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.applyPair(565704054, 1514911555);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_xnysme8);
    }
}
