/*
 * Activity that runs an empty static refresh step before inflating its layout; it keeps no fields.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Krlnqxf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshPreview();
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_krlnqxf2);
    }
    public static void refreshPreview() {
    }
    /**
     * Constant false; nothing in this class changes it.
     */
    public static boolean isReady() {
        return false;
    }
}
