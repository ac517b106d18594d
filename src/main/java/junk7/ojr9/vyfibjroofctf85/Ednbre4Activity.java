/*
 * Passes a literal int and double to computeFraction and then sets a fixed layout on creation. The
 * five static helpers each return a constant and read none of their parameters, so computeMask
 * gives the same negative int for any longs and count, and buildSuffix the same string for any
 * text, null included.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ednbre4Activity extends Activity {
    public static float computeAlpha(double value, int count, long stamp) {
        return 0.751572f;
    }

    public static double computeBeta(boolean flag) {
        return 0.5349852326346898;
    }

    public static int computeMask(long first, long second, int count) {
        return -1905436297;
    }

    public static String buildSuffix(String text, boolean flag, long stamp, double value) {
        return "jylnd";
    }

    public static float computeFraction(int count, double value) {
        return 0.93422383f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = 413714515;
        double value = 0.8043315031522782;
        computeFraction(count, value);
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_ednbre4);
    }
}
