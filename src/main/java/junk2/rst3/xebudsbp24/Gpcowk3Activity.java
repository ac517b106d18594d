/*
 * Shows one screen from its layout resource, then passes three fixed locals to mixSeed, which
 * returns a constant without reading them, so the call changes nothing the activity keeps.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gpcowk3Activity extends Activity {

    public static long mixSeed(long firstSeed, int index, long secondSeed) {
        return 6662711814898490981L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_gpcowk3);
        long firstSeed = 3997863510973055283L;
        int index = -1938926238;
        long secondSeed = 3488262270934201243L;
        mixSeed(firstSeed, index, secondSeed);
    }
}
