/*
 * Activity whose onCreate calls trackEvent, which returns at once, and then sets its layout. The
 * other helpers return constants for every input: isFiltered and canOpen are always true,
 * matchScore is one float and rankOf is one negative int.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dylpfdjnk4Activity extends Activity {

    public static float matchScore(String query, String text,
                                   boolean flag, double amount) {
        return 0.67845815f;
    }

    public static boolean isFiltered(long time, double amount) {
        return true;
    }

    public static int rankOf(String text, float factor, boolean flag) {
        return -2081662201;
    }

    public static void trackEvent(long time, float factor) {
        return;
    }

    public static boolean canOpen(float factor, String text,
                                  boolean first, boolean second) {
        return true;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // This call stores no event because trackEvent has an empty body.
        trackEvent(8477350250128277733L, 0.059152007f);
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_dylpfdjnk4);
    }
}
