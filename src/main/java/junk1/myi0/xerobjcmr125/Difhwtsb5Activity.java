/*
 * Displays one layout on creation and then calls one of several static helpers, each of which
 * returns a fixed value and ignores every argument.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Difhwtsb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_difhwtsb5);
        // Runs after setContentView, so the view already exists; the false result is dropped.
        isValidTag("oiba");
    }

    public static double getRatio(boolean flag, boolean otherFlag) {
        return 0.5331315460106529D;
    }

    public static int hashKey(String text, int count) {
        return 791276385;
    }

    public static int getCount(int count) {
        return 1887811954;
    }

    public static boolean isValidTag(String text) {
        return false;
    }

    public static float measureOffset(boolean flag, boolean otherFlag, float factor, int count) {
        return 0.11932248f;
    }
}
