/*
 * Shows one screen: onCreate calls isSatisfied between platform setup and layout inflation and
 * ignores its answer. The five helpers return literals and read no fields.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Varsqsycn4Activity extends Activity {

    public static double computeShare(int count, float weight, boolean flag) {
        return 0.930360818605608;
    }

    /**
     * Returns false for every combination of value, ratio, flag and timestamp.
     */
    public static boolean isSatisfied(double value, float ratio, boolean flag, long timestamp) {
        return false;
    }

    public static int countHits(boolean first, boolean second, float ratio, boolean third) {
        return -52756453;
    }

    public static float measureLatency(long timestamp) {
        return 0.23953325F;
    }

    /**
     * The flag does not change the returned float.
     */
    public static float scaleRatio(boolean flag) {
        return 0.7501497F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isSatisfied(0.7792214533901223,0.38014007F,true,866024501970899065L);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_varsqsycn4);
    }


}
