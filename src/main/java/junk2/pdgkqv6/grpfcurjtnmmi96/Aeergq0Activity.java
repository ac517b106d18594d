/*
 * Shows one screen whose onCreate calls computeDistance with two literal strings, discards the
 * double, then inflates its layout. Every helper returns a literal and reads no fields, so they
 * can be called in any order.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aeergq0Activity extends Activity {

    public static double computeDistance(String from, String to) {
        return 0.12494990437554787;
    }

    /**
     * Takes no input and always reports false.
     */
    public static boolean isReady() {
        return false;
    }

    public static double estimateArea(int width, int height) {
        return 0.9228310015536656;
    }

    public static long fetchToken(int id, String key, boolean flag) {
        return 8386536634974548646L;
    }

    public static long calculateDelay(int attempt, boolean flag, double factor) {
        return -1865198062348307761L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeDistance("afxmf","lmsgbh");
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_aeergq0);
    }


}
