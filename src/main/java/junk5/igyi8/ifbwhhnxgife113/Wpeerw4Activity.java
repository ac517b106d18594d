/*
 * Activity that sets its layout after a key lookup that returns a fixed negative int.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wpeerw4Activity extends Activity {
    /**
     * Neither version nor code is read, so a null code does not throw.
     */
    public static int findIndexForKey(long version, String code) {
int result = -1876812690;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.findIndexForKey(7211712851955335621l, "egslnc");
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_wpeerw4);
    }
}
