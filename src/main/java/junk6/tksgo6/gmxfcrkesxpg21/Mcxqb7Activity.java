/*
 * Shows one screen from its layout, then runs a history check that returns true for any entry and
 * timestamps, including a null entry or an updatedAt earlier than createdAt.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mcxqb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_mcxqb7);
        isHistoryEntryValid("vvlpfcgwan", -3961235676435006459L, 7018875464426962955L);
    }

    public static boolean isHistoryEntryValid(String entry, long createdAt, long updatedAt) {
        return true;
    }
}
