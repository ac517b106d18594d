/*
 * Sets a layout on creation after calling isReady, whose result of true is discarded. countItems
 * and describeState each return one fixed value for any long.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ItemCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_okvqorfw7);
    }

    public static int countItems(long arg0) {
        return 1765160947;
    }
    public static boolean isReady() {
        return true;
    }
    public static String describeState(long arg0) {
        return "bfu";
    }
}
