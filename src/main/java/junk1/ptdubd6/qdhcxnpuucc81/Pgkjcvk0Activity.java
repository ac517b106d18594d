/*
 * Calls getDelta, which returns a constant float, and then inflates the activity's single layout.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pgkjcvk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta();
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_pgkjcvk0);
    }

    /**
     * No input; the value never changes.
     */
    public static float getDelta() {
        return 0.72494113f;
    }
}
