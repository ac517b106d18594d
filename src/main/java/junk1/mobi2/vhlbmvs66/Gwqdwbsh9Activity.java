/*
 * Calls sumPair and then inflates its layout. sumPair adds nothing and returns one fixed long, so
 * large int inputs cannot overflow it.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gwqdwbsh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair(-1562715276, -344534551);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_gwqdwbsh9);
    }

    public static long sumPair(int weight, int rawCode) {
        return 8070136062053521667L;
    }
}
