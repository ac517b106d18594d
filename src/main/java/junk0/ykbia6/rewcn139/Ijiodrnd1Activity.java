/*
 * Activity whose onCreate runs the framework setup, calls isValid, then sets its layout. Every
 * static helper here returns a fixed literal whatever arguments it is given.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijiodrnd1Activity extends Activity {

    public static int countItems(boolean flag, long time) {
        return 724476215;
    }

    public static boolean isValid(double amount, int count,
                                  double limit) {
        return true;
    }

    public static double scaleFactor(float width,
                                     float height) {
        return 0.24588534639816462d;
    }

    public static int totalCount() {
        return 1171120757;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // isValid returns true for any inputs, so this call cannot change what the activity shows.
        isValid(0.47167509228649607d, 1258485792, 0.10314949800032835d);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_ijiodrnd1);
    }
}
