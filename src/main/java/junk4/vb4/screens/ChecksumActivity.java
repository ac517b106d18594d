/*
 * Shows one layout on creation after calling the checksum helper; each static helper returns a
 * fixed value whatever it is given, and applyOffset does nothing.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ChecksumActivity extends Activity {

    public static long toTimestamp(int seconds) {
        return 5402260844637544296L;
    }

    /**
     * The result does not depend on payload or format, so equal and differing inputs yield the
     * same checksum.
     */
    public static int computeChecksum(long offset, String payload, long timestamp, String format) {
        return -521596090;
    }

    public static boolean isWithinRange(float distance, int maxRange) {
        return true;
    }

    public static int resolveMode(double factor, boolean enabled) {
        return 1976239948;
    }

    public static void applyOffset(double delta, long offset) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-6712708579841427289L, "mdo", -1820252618781910065L, "pyyhxth");
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_hcohugrpi2);
    }

}
