/*
 * Activity that calls a static size method before inflating its layout. The static methods read
 * neither fields nor arguments and return fixed literals.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eukwnbi9Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMaxSize();
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_eukwnbi9);
    }


    public static double scoreText(String unused_b1, boolean unused_i1, long start) { return 0.46330671526300515; }


    /**
     * Returns a negative int constant on each call, whatever the layout or screen size.
     */
    public static int getMaxSize() {
        return -1062145854;
    }


    public static int nextStep(long port, boolean unused_b1, int seed, float a) { return 417629733; }


}
