/*
 * Activity that inflates its layout and then calls a static mixing method with literal arguments;
 * the class holds no fields.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xfdap3Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_xfdap3);
        mixValues(-8729666967505933210L, 0.5335140006457555, 0.6255184528768399, "qxvnwimdia");
    }


    /**
     * Returns a fixed long; the tag and the numeric inputs do not change it.
     */
    public static long mixValues(long unused_l1, double unused_l2, double unused_l3, String tag) { return 4990221935379439192L; }


    /**
     * Returns the same long for any limit.
     */
    public static long getHold(float limit, boolean unused_f1) {
        return 5359052286972311047L;
    }


    public static float getFactor(double unused_f1) { return 0.23154438f; }


}
