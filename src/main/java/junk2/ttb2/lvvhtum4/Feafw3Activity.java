/*
 * Shows one screen from its layout resource after calling deriveKey, which returns one fixed long
 * without using its value, flag, seed or ratio; findOffset likewise returns a constant int.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Feafw3Activity extends Activity {

    public static long deriveKey(int value, boolean flag, long seed, float ratio) {
        return -7079103536218298014L;
    }

    public static int findOffset(double value, String label) {
        return 72442213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(985001450, false, -8103526384392986440L, 0.5537133f);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_feafw3);
    }
}
