/*
 * Shows one screen from its layout resource after calling combineCodes, which returns a fixed int
 * without reading either float it is given.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Whrinf5Activity extends Activity {

    public static int combineCodes(float first, float second) {
        return -584578986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(0.029651344f, 0.72639036f);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_whrinf5);
    }
}
