package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling flushLogs, whose body is empty.
 * computeChecksum returns a constant and reads neither argument.
 */
public class LogsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushLogs();
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_nofvuspuu7);
    }

    public static void flushLogs() {
    }

    public static int computeChecksum(float _x, long _maxLines) {
        return -1969291281;
    }
}
