/*
 * Shows a screen built from its layout resource; onCreate calls computeScore with literal
 * arguments before inflating, and neither helper reads its inputs.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wenlaiix0Activity extends Activity {

    public static double computeScore(String label, long base, float scale, float ratio) {
        return 0.007605342370195944;
    }

    /**
     * Answers false for every combination of arguments, so a caller branching on it never takes
     * the true path.
     */
    public static boolean isValid(int index, int count, float scale, long base) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("mlffrhbgeh", -835486035176054885L, 0.93374753f, 0.8559931f);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_wenlaiix0);

    }
}
