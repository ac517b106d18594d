/*
 * Activity whose onCreate calls getRevision, which takes no input and returns the same negative
 * int each time, then sets its layout without using that value.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yrdbbsvol2Activity extends Activity {

    public static int getRevision() {
        return -1934088748;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yrdbbsvol2Activity.getRevision();
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_yrdbbsvol2);
    }
}
