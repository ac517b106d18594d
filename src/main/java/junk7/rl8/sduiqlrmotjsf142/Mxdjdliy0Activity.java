/*
 * Shows one fixed layout after calling an offset helper whose result is dropped.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mxdjdliy0Activity extends Activity {

    /**
     * The id is not read; any input yields the same negative long.
     */
    public static long computeOffset(long id) {
        return -7444705700644806758L;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(4810135588889049617L);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_mxdjdliy0);
    }
}
