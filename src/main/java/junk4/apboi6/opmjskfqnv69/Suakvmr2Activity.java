/*
 * Calls the empty prepare method and then inflates a fixed layout; prepare changes no state, so
 * running it before setContentView has no effect.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Suakvmr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_suakvmr2);
    }

    public static void prepare() {
    }
}
