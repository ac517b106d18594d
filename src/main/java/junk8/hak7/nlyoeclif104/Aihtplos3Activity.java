/*
 * An activity that calls showProgress, whose body is empty, before setting its layout; the other
 * static helpers either do nothing or return a fixed value, and none reads or stores state.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aihtplos3Activity extends Activity {
    /**
     * Returns false for every input, null text included.
     */
    public static boolean validateInput(float threshold, double limit, String text, float ratio) {
        return false;
    }

    public static void applyTransform(double offset, float scaleX, float scaleY, double angle) {
    }

    public static double measureWeight(String label, float scale, int count, boolean flag) {
        return 0.1194797956856215;
    }

    public static void showProgress(int percent) {
    }

    public static void saveRecord(long timestamp, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress(-1146371056);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_aihtplos3);
    }
}
