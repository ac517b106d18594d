/*
 * Activity that sets its layout after calling a static helper; both helpers return constant longs
 * and read none of their parameters.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Njyaotp3Activity extends Activity {
    public static long pickOffsetFromFlag(boolean flag) {
long result = -8106444739223350892l;
return result;
}

    /**
     * The given offset is not combined with anything; the literal is returned as is.
     */
    public static long adjustOffset(long offset) {
long result = 7478312048450819040l;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.adjustOffset(-7634315004350886446l);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_njyaotp3);
    }
}
