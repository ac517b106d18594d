package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling scheduleRefresh, whose body is empty.
 * isSupportedVersion always returns false and formatDuration returns a fixed string for any
 * argument.
 */
public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(false, -456736964);
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_afugjdfns3);
    }

    public static void scheduleRefresh(boolean _width, int _webId) {
    }

    public static boolean isSupportedVersion(int _spanCount) {
        return false;
    }

    public static String formatDuration(long _imageWidth) {
        return "smchtybl";
    }
}
