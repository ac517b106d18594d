/*
 * Activity whose onCreate only sets its layout. getSubtitle and getColorCode return fixed values,
 * the latter ignoring its offset, and neither is called here.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ufnomymv5Activity extends Activity {

    public static String getSubtitle() {
        return "wryfskcpif";
    }

    public static int getColorCode(float offset) {
        return 27955496;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_ufnomymv5);
    }
}
