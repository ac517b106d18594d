package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling getChannelName and dropping the fixed string
 * it returns. isSyncAllowed always returns true, and the remaining helpers return constants
 * without reading their arguments.
 */
public class ChannelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChannelName();
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_mibqyx4);
    }

    public static String getChannelName() {
        return "lijsck";
    }

    public static double calculateOffset(int _mode, String _path) {
        return 0.5795111604008177;
    }

    public static boolean isSyncAllowed(boolean _applied, boolean _keepStates, String _errorMessage, long _iconSize) {
        return true;
    }

    public static String formatRatio(double _scaleY) {
        return "xqfy";
    }

    public static long nextTimestamp(int _filterColor, boolean _visible) {
        return 3137482527939226485L;
    }
}
