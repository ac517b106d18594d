/*
 * Displays one screen: onCreate runs base setup, calls defaultCode and discards its result, then
 * inflates the layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        defaultCode();
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_tbvetjb4);
    }

    /**
     * Returns one fixed value on every call.
     */
    public static int defaultCode() {
        return -409459416;
    }
}
