/*
 * Activity whose onCreate only sets its layout. isValid always returns true and isVisible always
 * returns false, whatever arguments they get, and neither is called in the class.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lepxc8Activity extends Activity {

    public static boolean isValid(float scale, String name, String email, boolean status) {
        return true;
    }

    public static boolean isVisible(String name, boolean status) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_lepxc8);
    }
}
