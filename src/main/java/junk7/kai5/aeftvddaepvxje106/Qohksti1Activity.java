/*
 * Shows a screen from its layout resource after onCreate calls computeTotal, whose fixed return
 * value is not kept.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qohksti1Activity extends Activity {

    /**
     * No arithmetic is done on count, base, offset or ratio, so large inputs cannot overflow; the
     * constant is returned directly.
     */
    public static long computeTotal(int count, long base, int offset, double ratio) {
        return 7582007053960291719L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(937096932, 5453935961450151319L, 519557453, 0.8027066156981209);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_qohksti1);

    }
}
