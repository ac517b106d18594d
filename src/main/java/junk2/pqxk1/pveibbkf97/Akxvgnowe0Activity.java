/*
 * Shows one screen whose onCreate calls mapRange, ignores the long it returns, then sets its
 * layout. Neither helper reads its arguments or any field.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Akxvgnowe0Activity extends Activity {

    public static double baseWeight() {
        return 0.9272880981031942;
    }

    /**
     * Reversed or equal bounds give the same long.
     */
    public static long mapRange(float start, boolean flag, String key, float end) {
        return -2195936129264639795L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mapRange(0.0044791102F,false,"deqxpafhu",0.92287457F);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_akxvgnowe0);
    }


}
