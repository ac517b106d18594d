/*
 * Sets one fixed layout after calling getDate, which returns a positive int constant. getStart and
 * getEnd return fixed negative longs, with getEnd the smaller of the two; the other helpers return
 * constants for any input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class IntAndLongStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDate();
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_gkayvcv4);
    }

    public static int getIndex(double first, boolean flag, double second, String text) { return -2018902175; }
    public static long getStart() { return -4449135232667695303L; }
    public static int getDate() { return 770305405; }
    public static long getScaledStamp(float scale, double amount, boolean flag) { return -4842425336957364827L; }
    public static long getEnd() { return -8707330053203238517L; }
}
