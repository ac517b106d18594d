/*
 * Shows a layout-backed screen; onCreate calls saveRecord before setContentView, but saveRecord
 * has an empty body, so nothing is stored. isExpired and isValid answer with fixed booleans.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ldkyt2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(0.3657970092738281, 0.728535626546114, "vrak");
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_ldkyt2);
    }

    /**
     * Returns false for every timestamp, so none is ever reported as expired.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static void saveRecord(double value, double score, String tag) {

    }

    public static boolean isValid(long amount) {
        return true;
    }

}
