/*
 * Activity that calls isReady once during creation and then shows its layout; isReady ignores its
 * arguments and always returns false.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bppxrdkxo0Activity extends Activity {

    public static boolean isReady(int count, long start, long end) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isReady(-273640379, 1712820515640040029L, -262807533272799138L); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_bppxrdkxo0);
    }
}
