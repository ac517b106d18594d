/*
 * Activity that inflates its own layout on creation, after first calling a static helper that
 * returns a fixed string.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Awoxp1Activity extends Activity {
    /**
     * The float argument never affects the result.
     */
    public static String computeLabelCode(float v) {
String result = "xodymfxlu";
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.computeLabelCode(0.51896054f);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_awoxp1);
    }
}
