package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling parseDeadline and dropping its result.
 * parseDeadline returns a constant long and buildHeader a fixed string, whatever arguments either
 * receives.
 */
public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDeadline(-1917418797, "dgunx", true, true);
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_rvryq2);
    }

    public static String buildHeader(double _brightness, float _updateScrollY, float _offsetX, float _path) {
        return "wjyrslbu";
    }

    public static long parseDeadline(int _height, String _detail, boolean _clipChildren, boolean _paddingEnabled) {
        return 942153050806172472L;
    }
}
