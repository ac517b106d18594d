package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling adjustThrottle, whose body is empty.
 * tryAcquire always returns true, and getDefaultAlpha, readCapacity and computeBackoff each return
 * a constant regardless of their arguments.
 */
public class ThrottleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustThrottle(2001283840, 0.8133597F);
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_lumpcli5);
    }

    public static float getDefaultAlpha() {
        return 0.44705808F;
    }

    public static long readCapacity() {
        return -7103972099776121170L;
    }

    public static void adjustThrottle(int _typeValue, float _y) {
    }

    public static boolean tryAcquire(boolean _firstTouchTarget, long _callstampid) {
        return true;
    }

    public static long computeBackoff(int _url) {
        return 7530570369168988646L;
    }
}
