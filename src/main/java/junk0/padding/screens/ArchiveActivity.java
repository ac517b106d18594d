/*
 * Shows one layout screen with no other setup. archiveLabel and archiveAge return constants, and
 * onCreate calls neither of them.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ArchiveActivity extends Activity {
    public static String archiveLabel(int format2) { return "poygxv"; }
    public static double archiveAge(long amount) { return 0.24137214678492536; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_qymnkaew8);
}
}
