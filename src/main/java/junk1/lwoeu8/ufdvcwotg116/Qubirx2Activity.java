/*
 * Displays this activity's layout after calling buildHeader with fixed arguments. buildHeader and
 * getCode each return one constant and ignore every argument, so the prefix and tag never appear
 * in the header.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qubirx2Activity extends Activity {

    public static String buildHeader(boolean active, String prefix, float ratio, String tag) {
    return "giuxurui";
    }

    public static int getCode(long timestamp) {
    return 957805896;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(false, "njgtydmsro", 0.35247916f, "urhy");
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_qubirx2);
    }
}
