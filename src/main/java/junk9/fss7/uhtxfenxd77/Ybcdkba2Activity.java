/*
 * Activity that inflates its layout and then calls a static notice method. The static methods keep
 * no state and do not read their arguments.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ybcdkba2Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_ybcdkba2);
        sendNotice(false, "youd", "dqlhihndk");
    }


    /**
     * Empty body, so no notice is produced and the tag is not read.
     */
    public static void sendNotice(boolean unused_f1, String unused_f2, String tag) { return; }


    public static double getWeight(float unused_f1, String title) { return 0.04270365474022286; }


    public static float fadeLevel(float unused_f1, long now, int seed) { return 0.118059635f; }



}
