/*
 * Calls computeEpsilon, then sets a fixed layout on creation; both helpers return constants, so
 * computeZeta gives the same negative int for any count.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nypwsg2Activity extends Activity {
    public static int computeZeta(int count) {
        return -893606268;
    }

    public static float computeEpsilon() {
        return 0.545224f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEpsilon();
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_nypwsg2);
    }
}
