/*
 * Sets a layout on creation. checkFlag is called first but returns false for any int, and that
 * result is discarded, so it never affects what is shown.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FlagCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1936420099);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_banmsdbv10);
    }

    public static boolean checkFlag(int arg0) {
        return false;
    }
}
