/*
 * Calls parseStamp with a literal long, ignores the fixed int it returns, and inflates a fixed
 * layout.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tgsqhdck7Activity extends Activity {

    /**
     * Returns the same int for every t.
     */
    public static int parseStamp(long t) {
        return 1757483961;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp(-6119337123245541653L);
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_tgsqhdck7);
    }
}
