/*
 * Displays one layout after calling readTag. Each static helper returns the same literal for any
 * input, null included, because none reads its parameters or any field.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dyshimlmr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag();
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_dyshimlmr11);
    }

    public static String readTag() {
        return "obt";
    }

    public static double computeOffset(float level, float range, int limit, String tag) {
        return 0.14183202751337187;
    }

    public static boolean isReady(boolean enabled, String tag, int limit, int total) {
        return true;
    }
}
