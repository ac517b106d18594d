/*
 * Calls blendLevel and then inflates its layout. blendLevel returns one fixed float whatever
 * coefficient, label or limit it receives, so its result never varies between calls.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tkhkxnsju3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.5555955F, "syulusopg", -1996469193);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_tkhkxnsju3);
    }

    public static float blendLevel(float coefB, String label, int limit) {
        return 0.40567762F;
    }
}
