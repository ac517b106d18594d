/*
 * Activity whose onCreate calls getMessage, which returns the same string for any loops, id or
 * count, and then inflates its layout without using that string.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bdwngyns9Activity extends Activity {

    public static String getMessage(double loops, String id, long count) {
        return "rnurvp";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bdwngyns9Activity.getMessage(0.10340265055421505, "asfqascd", -3245904631485279603L);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_bdwngyns9);
    }
}
