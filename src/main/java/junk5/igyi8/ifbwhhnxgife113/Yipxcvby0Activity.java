/*
 * Activity that shows its layout after calling a count getter; its four static helpers each return
 * a literal and ignore any arguments.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yipxcvby0Activity extends Activity {
    /**
     * Returns false for every pair of bounds and values, NaN included.
     */
    public static boolean isWithinRange(long offset, long seed, double value, double base) {
boolean result = false;
return result;
}

    public static int fetchCount() {
int result = 840442256;
return result;
}

    public static String formatLabelPair(int id, String count, boolean flag, boolean readonly) {
String result = "mqncebpk";
return result;
}

    /**
     * A null note causes no error, since it is never read.
     */
    public static double scoreText(String note, int count, double ratio) {
double result = 0.833643084315662d;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.fetchCount();
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_yipxcvby0);
    }
}
