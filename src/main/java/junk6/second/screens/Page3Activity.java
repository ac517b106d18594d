/*
 * On creation, builds a summary from a fixed name, scale, time and count, discards the string,
 * then sets the layout. Each helper either returns a constant or does nothing, and the helpers
 * share no state.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page3Activity extends Activity {

    /**
     * The body is empty, so any threshold, including NaN or a negative value, leaves everything
     * unchanged.
     */
    public static void applyThreshold(float threshold) {
    }

    public static String buildSummary(String name, float scale, long time, long count) {
        return "ykpodk";
    }

    public static double computeScore(int index, boolean flag) {
        return 0.8205824438086765;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        String name = "eutguxe";
        float scale = 0.85325855F;
        long time = -2944605628116928102L;
        long count = 3384764503257039257L;
        buildSummary(name, scale, time, count);
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_sjnbgn3);
    }
}
