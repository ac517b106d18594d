/*
 * Shows one layout screen. onCreate calls messageTag, which returns a fixed string whatever angles
 * it receives, drops it, and sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MessageTagActivity extends Activity {
    public static String messageTag(float angle, float tone) { return "cvvvieo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        messageTag(0.7869519F, 0.37450522F);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_jgxvaduy6);
}
}
