/*
 * Inflates one layout on creation and then calls warmCache, whose empty body means the call after
 * setContentView changes nothing on screen.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jonyfeta2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_jonyfeta2);
        warmCache();
    }

    public static void warmCache() {
    }
}
