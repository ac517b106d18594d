/*
 * Shows a layout-backed screen; onCreate sets the content view first and then calls configure,
 * whose long result is not stored.
 */
package junk1.rcra1.fkvxttkhmv105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cgkgwasph2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rcra1_fkvxttkhmv105_activity_cgkgwasph2);
        configure(true, 879291871, "cvomyov");
    }

    public static long getSeed() {
        return -3819120283154179918L;
    }

    /**
     * Returns the same constant whatever enabled, level or name hold, so a null name is accepted.
     */
    public static long configure(boolean enabled, int level, String name) {
        return 9140940449557425007L;
    }

}
