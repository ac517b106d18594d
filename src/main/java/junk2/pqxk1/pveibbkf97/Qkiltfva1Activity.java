/*
 * Shows one screen: onCreate calls checkMatch with literal arguments, drops the result, then
 * inflates its layout.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qkiltfva1Activity extends Activity {

    public static long readSeed() {
        return 1180508221167711941L;
    }

    /**
     * Never inspects the pattern, so every input, null included, counts as a match.
     */
    public static boolean checkMatch(long first, String pattern, float ratio, long second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkMatch(6837515599432915851L,"bfyy",0.95176625F,-1171114028971465504L);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_qkiltfva1);
    }


}
