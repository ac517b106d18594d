/*
 * Shows one screen from its layout after calling a helper that returns a fixed limit.
 */
package junk4.pv1.abvqivypfsdaq123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ggexemgbs0Activity extends Activity {

    /**
     * The same integer is returned on each call; no setting or storage is queried.
     */
    public static int queryLimit() {
        return 612933473;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryLimit();
        setContentView(R.layout.junk4_pv1_abvqivypfsdaq123_activity_ggexemgbs0);
    }

}
