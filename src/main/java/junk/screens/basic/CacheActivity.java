/*
 * Activity that shows one fixed layout after calling prepareCache, whose body is empty.
 * isPathValid always returns true and hasPendingUpdate always returns false, whatever arguments
 * they receive.
 */
package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CacheActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareCache();
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_heflm6);
    }

    public static boolean isPathValid(boolean _adjustable, double _scaleX, int _measureAllChild) {
        return true;
    }

    public static boolean hasPendingUpdate(String _categoryName, float _inWidth, long _lineColor, boolean _applied) {
        return false;
    }

    public static void prepareCache() {
    }
}
