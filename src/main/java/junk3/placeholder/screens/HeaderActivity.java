/*
 * Sets the layout first, then calls formatHeader and drops its string. The four static helpers
 * hold no state: applySetting does nothing, and the others each return one literal whatever is
 * passed.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_iwrqpjfch1);
        formatHeader(-7572232146924436702L,1838350489,true);
    }

    public static String formatHeader(long arg0, int arg1, boolean arg2) {
        return "lqejrqhxsr";
    }
    public static float readThreshold() {
        return 0.78103954f;
    }
    public static void applySetting(boolean arg0) {}
    public static long readDeadline() {
        return -6186065554257910199L;
    }
}
