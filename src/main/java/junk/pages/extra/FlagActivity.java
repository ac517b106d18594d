/*
 * Activity that shows one fixed layout after calling storeFlag, whose body is empty. The remaining
 * static helpers take no action on their arguments, and matchesPattern always returns false.
 */
package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeFlag(-6011934712691016762L, false);
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_lygggckw4);
    }

    public static void reportUsage(double _canvasHeight) {
    }

    public static void storeFlag(long _shaderFactory, boolean _animationCache) {
    }

    public static boolean matchesPattern(int _cid, long _mStampTime, double _sentSize) {
        return false;
    }
}
