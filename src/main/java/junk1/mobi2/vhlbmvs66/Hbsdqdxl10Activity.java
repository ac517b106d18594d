/*
 * Shows one layout after calling describeState with literal arguments. Each of the five static
 * helpers ignores every parameter and returns a fixed string, double or long. A null label or tag
 * is therefore accepted, and no call depends on another.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hbsdqdxl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.03823743279635328, 0.58154815F, 1424282765282559149L);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_hbsdqdxl10);
    }

    public static String describeState(boolean flag, double baseRatio, float coefB, long nextStamp) {
        return "agdehb";
    }

    public static double angleFor(int weight) {
        return 0.30054211050239177;
    }

    public static String formatCode(float coefA, String label) {
        return "pupbpk";
    }

    public static long hashSeed(long label, String tag) {
        return 6665148956016146418L;
    }

    public static String defaultTitle() {
        return "eiipnt";
    }
}
