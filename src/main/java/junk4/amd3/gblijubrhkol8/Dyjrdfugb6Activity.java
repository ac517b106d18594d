/*
 * Calls findOffset, then inflates a layout; findOffset, findLimit, sumRange and packTotal each
 * return a hard-coded value and never read their arguments, so nothing flows between them.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dyjrdfugb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findOffset(1481119002, "lymraunevg");
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_dyjrdfugb6);
    }

    /**
     * Text is not dereferenced, so a null string is accepted without an exception.
     */
    public static int findOffset(int value, String text) {
        return -879673973;
    }

    public static int findLimit(long value, String text) {
        return -646191090;
    }

    public static long sumRange(double first, double second, String text) {
        return 2621845534604010082L;
    }

    public static long packTotal(String text, float first, float second, float third) {
        return -5147946829763369524L;
    }
}
