/*
 * Displays this activity's layout after calling formatName. Each helper returns a constant, so
 * isInRange is true and matchPattern is false for any arguments.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wvdvgcnv6Activity extends Activity {

    /**
     * The input name is ignored, so any name, including null, gives the same literal.
     */
    public static String formatName(String name) {
    return "cwmeo";
    }

    public static void recordSample(long id, int size) {
    }

    public static boolean isInRange(int value, long min, int max) {
    return true;
    }

    public static long getCounter(int size) {
    return 6524305297399678826L;
    }

    public static boolean matchPattern(String pattern, String text, int size) {
    return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatName("hgo");
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_wvdvgcnv6);
    }
}
