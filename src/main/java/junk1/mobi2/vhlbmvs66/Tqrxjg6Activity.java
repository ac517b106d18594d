/*
 * Runs checkLimit before setting its layout. checkLimit returns false for every stamp and level,
 * so no argument can make the check pass.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tqrxjg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(5227768208700061263L, 1193495456);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_tqrxjg6);
    }

    public static boolean checkLimit(long untilStamp, int level) {
        return false;
    }
}
