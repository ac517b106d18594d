/*
 * Shows one screen: onCreate calls logMessage between the platform setup and layout inflation. The
 * helpers return constants or nothing, whatever they receive.
 */
package junk2.iwmiuu8.jyxobbybwia71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nigcgera2Activity extends Activity {

    public static float computeWeight(boolean flag, double value, boolean other, String text) {
        return 0.55166495F;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    /**
     * Has an empty body, so the two longs and the message are dropped without being stored or
     * printed.
     */
    public static void logMessage(long first, long second, String message) {
    }

    public static boolean isKnownKey(String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logMessage(-1003520987833007046L,-3812443541338556935L,"xmqh");
        setContentView(R.layout.junk2_iwmiuu8_jyxobbybwia71_activity_nigcgera2);
    }


}
