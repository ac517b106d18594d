/*
 * An activity that passes a fixed name, time, value and index to computeIndex, drops the result,
 * then inflates its layout. The four static helpers each return one literal and read no arguments.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page4Activity extends Activity {

    /**
     * The result is the same negative long for every time passed in.
     */
    public static long computeDelay(long time) {
        return -7513961255839399823L;
    }

    public static String formatLabel(int index, float scale) {
        return "dmrneujpv";
    }

    public static int computeOffsetValue(long time, boolean flag, String name, double ratio) {
        return -1862174533;
    }

    /**
     * The index argument is not echoed back: for index 2114835343 the result is still the fixed
     * -1843983906.
     */
    public static int computeIndex(String name, long time, float value, int index) {
        return -1843983906;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        String name = "vuqdf";
        long time = 5326254860528181463L;
        float value = 0.044562757F;
        int index = 2114835343;
        computeIndex(name, time, value, index);
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_hrjcw4);
    }
}
