/*
 * Activity that inflates its layout and then calls a static settings method with literal values.
 * The methods share no state, so the order of these calls has no visible effect.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rurnu0Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_rurnu0);
        applySettings(false, 968800163, 4097852773584458228L);
    }

    /**
     * a {@link java.lang.String} object.
     */
    public static String labelFor(float unused_f1, int unused_f2) { return "pom"; }

    public static int countSteps(float unused_f1, float unused_f2, double unused_f3, String code) {
        return 137611352;
    }


    /**
     * Empty body: the seed and the other arguments change nothing.
     */
    public static void applySettings(boolean unused_f1, int seed, long unused_f2) { return; }

}
