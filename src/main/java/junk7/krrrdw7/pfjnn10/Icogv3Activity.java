/*
 * Displays a layout-backed screen after onCreate calls computeBase, a no-argument method that
 * returns a fixed negative int, which is not stored.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Icogv3Activity extends Activity {

    public static int computeBase() {
        return -1091721719;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_icogv3);

    }
}
