/*
 * Shows one fixed layout. measureRatio is called only after setContentView and, like readHeader,
 * returns a constant.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qjmjrji5Activity extends Activity {
    public static double measureRatio() {
        return 0.25929957125969916;
    }

    /**
     * Returns the same string on every call.
     */
    public static String readHeader() {

        return "widecfbyta";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_qjmjrji5);
        measureRatio();
    }
}
