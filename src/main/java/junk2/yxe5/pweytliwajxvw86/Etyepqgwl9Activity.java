/*
 * Inflates its layout and then calls handleEvent, which has an empty body.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Etyepqgwl9Activity extends Activity {

    public static void handleEvent(int code, int id, boolean flag) {
        
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_etyepqgwl9);
            // Called after setContentView. Because handleEvent does nothing, its order relative to
            // inflation does not matter.
            Etyepqgwl9Activity.handleEvent(-1969220118,352212945,false);    }
}
