/*
 * Shows a layout-backed screen with no other work in onCreate; formatEntry returns the same fixed
 * string whatever id and name are passed, a null name included.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dhqqbynm6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_dhqqbynm6);
    }

    public static String formatEntry(long id, String name) {
        return "ympwpsbx";
    }

}
