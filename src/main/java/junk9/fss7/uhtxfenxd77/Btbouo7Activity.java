/*
 * Activity that calls a static counter method and then inflates its layout. The method returns one
 * fixed int and keeps no count between calls.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Btbouo7Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount();
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_btbouo7);
    }

    /**
     *
     * <p>getCount.</p>
     */
    public static int getCount() {
        return 883736648;
    }


}
