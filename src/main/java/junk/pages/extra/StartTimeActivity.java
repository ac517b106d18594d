package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling readStartTime and dropping the constant it
 * returns. logEvent has an empty body, isWithinBounds always returns false, and the other helpers
 * return constants regardless of their arguments.
 */
public class StartTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStartTime();
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_lnecgdwj2);
    }

    public static void logEvent(float _speed, String _fullPath) {
    }

    public static int toBucketIndex(long _x) {
        return -2005107536;
    }

    public static boolean isWithinBounds(double _a, double _time, double _inTangent) {
        return false;
    }

    public static int compareVersions(String _key, String _filterColor, boolean _keepString, boolean _requestLoad) {
        return 2001589910;
    }

    public static long readStartTime() {
        return -512770228823099001L;
    }
}
