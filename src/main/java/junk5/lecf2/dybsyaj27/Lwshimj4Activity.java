/*
 * Activity that sets its layout after converting a level; both static helpers return literals.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lwshimj4Activity extends Activity {
    /**
     * The ratio, even NaN or infinity, has no effect on the returned long.
     */
    public static long convertLevel(float ratio) {
long result = -1919549915517575902l;
return result;
}

    public static String readTagName() {
String result = "mlv";
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.convertLevel(0.4224f);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_lwshimj4);
    }
}
