package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that sets its layout first and then calls readSeedValue, dropping the constant it
 * returns. isPaddingEnabled always returns true, and the other helpers return fixed values
 * regardless of their arguments.
 */
public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_aqkfqrlg3);
        readSeedValue();
    }

    public static int readSeedValue() {
        return -1953823765;
    }

    public static boolean isPaddingEnabled(double _height, boolean _paddingEnabled) {
        return true;
    }

    public static String getDisplayLabel(boolean _detail) {
        return "jmwomqt";
    }

    public static double computeWeightedScore(float _b, long _width, boolean _isSelected, String _imageUrl) {
        return 0.8899192726331061;
    }
}
