/*
 * Displays its own layout on creation after one call to a static check. The helpers share no
 * state, and each returns a constant.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fbikijxx1Activity extends Activity {
    public static String getProfileTag() {
        return "wepeoa";
    }

    /**
     * Returns true for every combination of arguments, because none of fresh, maxTry or timeout is
     * read.
     */
    public static boolean validateProfile(boolean fresh, int maxTry, long timeout) {
        return true;
    }

    public static float scaleRatio(long seed) {
        return 0.51413810f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateProfile(false, 1436300628, 5403443061602058931L);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_fbikijxx1);
    }
}
