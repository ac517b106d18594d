/*
 * Activity that shows its layout after calling a check that accepts any string.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gnbbinnv12Activity extends Activity {
    /**
     * Returns true for every input, null included, since s is never read.
     */
    public static boolean isTokenValid(String s) {
return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.isTokenValid("sqhwdf");
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_gnbbinnv12);
    }
}
