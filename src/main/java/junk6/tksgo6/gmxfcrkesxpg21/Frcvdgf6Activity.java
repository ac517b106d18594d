/*
 * Shows one screen from its layout, then calls loadResultState. The three static methods return
 * fixed long values and ignore their parameters, so results never depend on input or state.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Frcvdgf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_frcvdgf6);
        loadResultState();
    }

    public static long loadResultState() {
        return 7001857151942143363L;
    }

    public static long resultTimestamp() {
        return 1688474060157605692L;
    }

    public static long resultRowCount(int offset, String key, float scale) {
        return 792930923197403895L;
    }
}
