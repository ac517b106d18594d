/*
 * Activity that calls a static counter returning a fixed int, then inflates its layout resource.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kyaqfm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPages();
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_kyaqfm7);
    }
    /**
     * No pages are counted; the literal is returned on every call.
     */
    public static int countPages() {
        return 1576810040;
    }
}
