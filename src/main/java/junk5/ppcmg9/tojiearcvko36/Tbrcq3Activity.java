/*
 * Calls getContactDelay with a fixed position before setting its layout. Each helper ignores its
 * argument and returns a constant.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tbrcq3Activity extends Activity {
    public static float getHelpScale(int zoom) {
        return 0.7006722f;
    }

    public static String getHelpTopic(double relevance, float fontSize) {
        return "ogklq";
    }

    /**
     * Returns the same large positive long for any positionY, negative values included.
     */
    public static long getContactDelay(int positionY) {
        return 5684653763616120027L;
    }

    /**
     * Gives a negative count whatever duration is passed.
     */
    public static int getFaqCount(long duration) {
        return -1120092282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContactDelay(-506685531);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_tbrcq3);
    }
}
