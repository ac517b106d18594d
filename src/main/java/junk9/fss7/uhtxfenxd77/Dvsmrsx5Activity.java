/*
 * Activity that inflates its layout and then calls a static visibility method. The static methods
 * keep no shared state and return literals whatever their arguments.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dvsmrsx5Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_dvsmrsx5);
        // The method has an empty body, so passing false does not hide any view.
        applyVisibility(false);
    }

    public static double computeGain(int unused_int1, float unused_float1, int unused_int2) { return 0.2419448435685152; }


    public static void applyVisibility(boolean unused_f1) { return; }


    public static boolean allChecked(boolean unused_b1, boolean unused_b2, boolean unused_b3) { return true; }

}
