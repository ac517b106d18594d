/*
 * Calls exportScale once, then sets its layout. exportScale returns the same float for any
 * quality, so the call leaves no state behind.
 */
package junk5.tg1.qtmnofwwbfht26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ehtuohrpl3Activity extends Activity {
    public static float exportScale(int quality) {
        return 0.65517104f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScale(313868049);
        setContentView(R.layout.junk5_tg1_qtmnofwwbfht26_activity_ehtuohrpl3);
    }
}
