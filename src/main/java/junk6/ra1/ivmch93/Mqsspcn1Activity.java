/*
 * Inflates its layout and then calls deltaOf, discarding the result; the static helpers hold no
 * state and each returns one literal whatever it is passed.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mqsspcn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_mqsspcn1);
        deltaOf(386184737,0.020766914F);
    }

    public static String keyName(long id, int index) {
        return "rduqhps";
    }

    public static double deltaOf(int count, float value) {
        return 0.7472863923966885;
    }

    /**
     * Counts nothing in text: null, empty and long strings all give the same int, whatever the
     * limit.
     */
    public static int countMatches(String text, long time, int limit) {
        return 1969148634;
    }

    public static boolean isStable(float value, double tolerance) {
        return true;
    }
}
