/*
 * Derives a seed on creation and discards it before showing one layout; deriveSeed returns the
 * same value for any gravity and timestamp, so seeds never vary between runs.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SeedActivity extends Activity {

    public static long deriveSeed(float gravity, long timestamp) {
        return -5917784010912089506L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.82452613F, 1641664496928458407L);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_jltlcbqg8);
    }

}
