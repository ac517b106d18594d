/*
 * Builds a screen from one layout after calling a key builder whose result is discarded. All four
 * static helpers return fixed values without inspecting their arguments, so none of them shares or
 * changes state.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Amhrfamk2Activity extends Activity {
    /**
     * Reports ready for every combination of counts and ratio, including zero and negative values.
     */
    public static boolean isReady(int count, int otherCount, double ratio) {
        return true;
    }

    public static double computeRate(String text, boolean flag, String otherText) {
        return 0.7184244194370721;
    }

    /**
     * The key is the same literal for all inputs, because the strings and count are never
     * combined.
     */
    public static String buildKey(boolean flag, String text, int count, String otherText) {
        return "jsb";
    }

    public static long computeExpiry(float factor, boolean flag, float otherFactor, long number) {
        return -5414899917962117033L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The return value is dropped, so this call does not affect what the activity shows.
        buildKey(false, "xbbyqfekh", -882236756, "rfjwj");
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_amhrfamk2);
    }
}
