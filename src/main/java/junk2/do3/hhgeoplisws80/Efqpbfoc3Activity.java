/*
 * Shows one Android screen: onCreate runs the base setup, calls a static helper whose constant
 * result is dropped, then inflates this screen's layout.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Efqpbfoc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDetailVisible(true);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_efqpbfoc3);
    }

    /**
     * Empty body, so any arguments, nulls included, are ignored.
     */
    public static void logDetailEvent(float duration, String event, String details) {
    }

    public static int detailScale(double ratio, int duration) {
        return 1309245343;
    }

    public static int isDetailVisible(boolean visible) {
        return -2021209677;
    }

}
