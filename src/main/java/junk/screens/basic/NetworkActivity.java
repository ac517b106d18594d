package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling isNetworkAvailable, which checks nothing and
 * always returns true. validateToken likewise returns true for any input.
 */
public class NetworkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNetworkAvailable();
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_ottct1);
    }

    public static boolean validateToken(String _filter, boolean _adjustTrans, int _updateSelf) {
        return true;
    }

    public static boolean isNetworkAvailable() {
        return true;
    }
}
