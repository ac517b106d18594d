/*
 * Displays one screen after calling nextTimestamp and discarding its value; the other helpers
 * likewise return constants independent of their inputs.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        nextTimestamp();
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_laxthbyb0);
    }

    /**
     * Always returns false, whatever amount, number or text is given.
     */
    public static boolean isAllowed(long amount, int number, String text) {
        return false;
    }

    public static long hashKey(String text, String otherText) {
        return -7660566978095383135L;
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long nextTimestamp() {
        return 4400138225091897957L;
    }

    public static double sampleWeight(long amount, float factor, int number){
        return 0.2678822891212145;
    }
}
