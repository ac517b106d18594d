/*
 * Displays this activity's layout after calling isEnabled, whose true result is not kept. getLimit
 * returns the same negative constant on every call.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jpwkssto8Activity extends Activity {

    public static boolean isEnabled() {
    return true;
    }

    public static int getLimit() {
    return -123862254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_jpwkssto8);
    }
}
