package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling checkQuota and dropping its result.
 * checkQuota always returns true, shouldAnimate always returns false and readBrightness returns a
 * constant float, none of them reading any input.
 */
public class QuotaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkQuota(0.9495847F, 1296078622, -685432335, "wkktrofa");
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_jkoxb6);
    }

    public static boolean checkQuota(float _radius, int _propItemRadius, int _w, String _q) {
        return true;
    }

    public static float readBrightness() {
        return 0.9050531F;
    }

    public static boolean shouldAnimate(float _layoutId, boolean _fling) {
        return false;
    }
}
