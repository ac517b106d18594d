/*
 * Activity that inflates its layout after one lookup call; each of the five static helpers returns
 * a fixed literal and reads none of its parameters, so no result depends on input.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qakwjeeq9Activity extends Activity {
    /**
     * Any index, negative or out of range, yields the same value, so a bad index cannot make this
     * throw.
     */
    public static long lookupBaseValue(int index) {
long result = 1516151316717640668l;
return result;
}

    public static int computeIndexCode(float value, double weight, float ratio, long scale) {
int result = 1353181875;
return result;
}

    public static double computeWeight(long score, boolean flag, long offset) {
double result = 0.43431069271156386d;
return result;
}

    public static int mapIntCode(int count) {
int result = -424479391;
return result;
}

    public static long mixSeedValue(int count, long weight) {
long result = -7471183985160452053l;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.lookupBaseValue(849715794);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_qakwjeeq9);
    }
}
