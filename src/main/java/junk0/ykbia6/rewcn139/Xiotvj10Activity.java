/*
 * Activity that sets its layout and afterwards calls pageStart, whose result is not kept.
 * lookupIndex and pageStart return constants for any input, and appendEntry and mergeRanges return
 * immediately without storing anything.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xiotvj10Activity extends Activity {

    public static int lookupIndex(String text) {
        return 913821405;
    }

    public static long pageStart(int page, int size) {
        return 8518403127926162979L;
    }

    public static void appendEntry(String text) {
        return;
    }

    public static void mergeRanges(long start, long end,
                                   boolean flag) {
        return;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_xiotvj10);
        // The negative page and size values pass through without any check, since pageStart never
        // reads them.
        pageStart(-919678867, -886613783);
    }
}
