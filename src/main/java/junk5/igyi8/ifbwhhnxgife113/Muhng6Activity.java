/*
 * Activity that sets its layout and then calls one of two static helpers; each helper returns a
 * fixed literal and ignores its arguments.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Muhng6Activity extends Activity {
    public static long deriveTimestamp(double count, int offset, double ratio) {
long result = 4954370502102667939l;
return result;
}

    public static int computeChecksum(float ratio, long seed, double count, long offset) {
int result = 746668297;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_muhng6);
// Running this after setContentView changes nothing, as the call has no side effects.
this.computeChecksum(0.3912999f, -3279971730289845754l, 0.1085367940224895d, 2073502243808205671l);
    }
}
