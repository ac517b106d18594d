/*
 * Shows one screen from its layout. offsetForPair returns the same float for any two strings and
 * weight, including null strings, since neither is read.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uebossuh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetForPair("kniia", "eghgao", 0.58221906f);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_uebossuh8);
    }

    public static float offsetForPair(String first, String second, float weight) {
        return 0.30201465f;
    }
}
