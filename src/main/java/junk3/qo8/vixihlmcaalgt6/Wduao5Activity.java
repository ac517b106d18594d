/*
 * Activity that calls getDeadline, which returns a fixed long unrelated to its four arguments, and
 * then sets its layout. The other helpers likewise return one constant each.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wduao5Activity extends Activity {

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static long getDeadline(float total, int count, String text, double interval) {
        return 6016616616688647248L;
    }

    public static double getThreshold() {
        return 0.5169335391427898;
    }

    public static String getHeading(long limit, boolean format, boolean status, double index) {
        return "omcuaam";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wduao5Activity.getDeadline(0.67552716F, -924927285, "gitwuqvrs", 0.373872089032385);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_wduao5);
    }
}
