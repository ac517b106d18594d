/*
 * Shows one fixed layout. onCreate passes fixed arguments to computeOffsetValue, whose constant
 * result does not depend on them, and then sets the content view.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wiqtofc0Activity extends Activity {
    /**
     * Returns the same float for any text, null included.
     */
    public static float computeOffsetValue(long result, long readBuffer, String text, boolean decay) {
        return 0.33737445F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(5407277615308865681L, 2923469256502627662L, "usvvluwu", false);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_wiqtofc0);
    }
}
