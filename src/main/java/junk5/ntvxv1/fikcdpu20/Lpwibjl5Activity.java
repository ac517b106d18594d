/*
 * Activity with five static helpers returning fixed values without reading their parameters;
 * onCreate calls the string getter, ignores it, then sets the layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Lpwibjl5Activity extends Activity {
    public static float computeSpacingRatio(float threshold, float end, boolean isMat2) {
        return 0.21054012f;

    }

    /**
     * The returned count is a fixed positive int, not derived from any state.
     */
    public static int getRetryCount() {
        return 1530413299;

    }

    public static String getDefaultCode() {
        return "aqsq";
    }

    /**
     * Returns one fixed string; none of the four numeric arguments affect it.
     */
    public static String formatLocaleTag(double porOrderFee, int trustedId, double marketIds, double headLen) {
        return "ajicxxigdo";

    }

    public static float computeTrimFactor(double presentDecimal, long builtin, long minAddrLen, long sampleRate) {
        return 0.0066089034f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDefaultCode();
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_lpwibjl5);
    }
}
