package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling buildCacheKey and dropping its result.
 * buildCacheKey returns a fixed string and isExpired always returns true. clearSession and
 * recordMetric have empty bodies, and resolveRetryCount returns a constant.
 */
public class CacheKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCacheKey(1655266038, 2628763005736824277L, true, 6539141226268799567L);
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_xupaojx5);
    }

    public static int resolveRetryCount(int _name) {
        return 817022273;
    }

    public static String buildCacheKey(int _roomId, long _dataSetChanged, boolean _webLink, long _timeRemain) {
        return "aojcqtf";
    }

    public static boolean isExpired(long _seed, int _letterSpacing) {
        return true;
    }

    public static void clearSession() {
    }

    public static void recordMetric(float _laneId, String _callId, double _decayRate, float _maxWidth) {
    }
}
