package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling hashSeed and dropping its result. Each static
 * helper ignores its arguments and returns a constant, so hashSeed yields the same long whatever
 * string, double or long it receives.
 */
public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("nucsvn", 0.08402180384752944, -1676185429712351642L, "ecoakl");
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_jgssyvxwx0);
    }

    public static int computeBucket(double _scrollBarSize, float _orientation) {
        return 2044474009;
    }

    public static long hashSeed(String _url, double _rotationX, long _position, String _duration) {
        return -2257498154260915775L;
    }

    public static int countRetries(boolean _neekNeedForegroundCropThresh, boolean _mainCropDrawableObserved, double _fileSize, boolean _fitCenter) {
        return 1917078059;
    }

    public static String encodeSegment(double _gravity, int _textSize, double _padding) {
        return "ftjcoudf";
    }
}
