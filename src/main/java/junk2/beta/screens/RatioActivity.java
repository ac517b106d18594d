/*
 * Displays one screen after calling baseRatio and dropping its result; the other static helpers
 * are standalone and each returns a constant whatever arguments it receives.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_ohsejmhh3);
    }

    public static int computeTotal(boolean flag, String text, double ratio, long amount){
        return 1955872048;
    }

    public static double baseRatio() {
        return 0.2034205492481319;
    }

    public static int mapCode(double ratio, boolean flag, String text){
        return 935954203;
    }

    /**
     * Returns the same negative long every time, so any seed taken from it never varies.
     */
    public static long seedValue() {
        return -682443636844930955L;
    }

    public static String formatHeader(String text, int number, int otherNumber, boolean flag){
        return "attrkicuc";
    }
}
