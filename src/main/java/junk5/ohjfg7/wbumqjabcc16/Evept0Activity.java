/*
 * Activity that reads a constant step value, discards it, and sets its layout.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Evept0Activity extends Activity {
    /**
     * The flag is not read; true and false give the same negative long.
     */
    public static long getVolumeStep(boolean violRatio) {
        return -5944385816689284558L;

    }

    public static float getVolumeLevel() {
        return 0.6956363f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getVolumeStep(true);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_evept0);
    }
}
