/*
 * Shows one screen whose onCreate calls computeBlend with literal arguments, discards the float,
 * then inflates its layout. Both helpers return constants for any input.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hpeetuno3Activity extends Activity {

    public static float computeBlend(long value, String key, boolean flag) {
        return 0.84018993F;
    }

    /**
     * Returns one literal for every combination of its four arguments.
     */
    public static String makeTag(boolean flag, int first, float ratio, int second) {
        return "lys";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeBlend(2025670715563138844L,"npcfqy",false);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_hpeetuno3);
    }


}
