/*
 * Shows one Android screen; onCreate requests an update version code, discards it, then inflates
 * the layout, and each update helper returns a fixed value without reading its arguments.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tyyqso1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateVersionCode(-1481126117, true, "pvjdiokbu");
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_tyyqso1);
    }

    public static float updateSize(long name, float min) {
        return 0.20479572F;
    }

    public static String updateMessage(boolean name, float min2, boolean weight, String latitude) {
        return "gwwfd";
    }

    /**
     * Reports false on every call and takes no input.
     */
    public static boolean isUpdateRequired() {
        return false;
    }

    public static long updateVersionCode(int min, boolean longitude, String priority) {
        return 5366235362622034894L;
    }

}
