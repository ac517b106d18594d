/*
 * Displays this activity's layout after calling buildMessage, whose string is not kept. The
 * numeric and string helpers return fixed constants whatever their arguments.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xwjhaho1Activity extends Activity {

    public static String buildMessage(float ratio, String name) {
    return "pumtkuy";
    }

    public static void resetView() {
    }

    public static int calculateIndex(String tag, int count, String text, float ratio) {
    return -783115279;
    }

    public static int computeCount(long limit, boolean active, float ratio, int size) {
    return 1125230607;
    }

    /**
     * Returns the same negative long for any value, so no conversion from the argument takes
     * place.
     */
    public static long convertToMillis(double value) {
    return -413136857975046653L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildMessage(0.9134459f, "abiymxifx");
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_xwjhaho1);
    }
}
