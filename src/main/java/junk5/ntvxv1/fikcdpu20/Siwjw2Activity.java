/*
 * Activity that calls an empty scheduling method before setting its layout, so creation has no
 * effect beyond showing the view.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Siwjw2Activity extends Activity {
    public static void scheduleReminder(double exceptionDesc, String ArrayOfBytes) {
    }

    /**
     * Empty body; the flag is not read.
     */
    public static void cancelReminder(boolean isBlue) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleReminder(0.09679665850313302, "xlhryedsc");
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_siwjw2);
    }
}
