/*
 * Shows one screen whose onCreate checks isExpired, ignores the answer, then sets its layout. All
 * four helpers return fixed values no matter what they are passed.
 */
package junk2.iwmiuu8.jyxobbybwia71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wdcfl1Activity extends Activity {

    public static int findIndex(long value, int start, boolean flag, String key) {
        return 2030180870;
    }

    /**
     * Always answers false, whatever the timestamp and limit are.
     */
    public static boolean isExpired(long timestamp, long limit) {
        return false;
    }

    public static float computeOffset(int index, boolean first, boolean second, float value) {
        return 0.14241016F;
    }

    public static long readCounter(double value, String key, boolean flag, int count) {
        return 4645151297009650569L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isExpired(3815389557423818426L,1853441241603115704L);
        setContentView(R.layout.junk2_iwmiuu8_jyxobbybwia71_activity_wdcfl1);
    }


}
