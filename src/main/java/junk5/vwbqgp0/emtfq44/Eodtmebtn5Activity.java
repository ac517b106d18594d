/*
 * Sets its layout, then calls seekPosition with fixed session, offset and size values. Each helper
 * returns a constant and keeps no state, so call order has no effect.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eodtmebtn5Activity extends Activity {
    public static float seekPosition(long session, long offset, float size) {
        return 0.15412861f;
    }

    /**
     * Returns false for every session and delta.
     */
    public static boolean isPlaybackReady(int session, float delta) {
        return false;
    }

    public static String formatTrackTime(float offset) {
        return "kybjvamqkv";
    }

    /**
     * Takes no input and returns the same double on each call, as getVolumeLevel does too.
     */
    public static double getPlaybackRate() {
        return 0.9779506602463334;
    }

    public static double getVolumeLevel() {
        return 0.11171102859729898;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_eodtmebtn5);
        seekPosition(1828119192418953418L, 4490938315924657621L, 0.57544935f);
    }
}
