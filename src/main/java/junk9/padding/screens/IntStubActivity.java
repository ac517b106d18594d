/*
 * Calls getDate, which returns a fixed positive int, and then inflates a single layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class IntStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDate();
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_cjsilfk8);
    }

    public static int getDate() { return 549551944; }
    /**
     * Returns false for every low, flag and high; for example, low 1 and high 10 still yield
     * false.
     */
    public static boolean isInRange(int low, boolean flag, int high) { return false; }
    public static long getStamp(float scale, long value, String text, double amount) { return -3242061468365455378L; }
}
