/*
 * Activity that inflates its layout first and then calls a static sample encoder. Its five static
 * helpers share no state, and each returns a literal without reading its arguments.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sthpfnuo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_sthpfnuo7);
        encodeSample(0.65347107592585, 0.32541805766515264, "ikevrao", -1530808602);
    }
    /**
     * Not a counter: repeated calls give the same long, so ids from it are never distinct.
     */
    public static long nextSequenceId() {
        return 5891281410043114197L;
    }
    public static int selectMode(int delta, long stride, String source, long barcode) {
        return -1189397850;
    }
    public static String describeState(boolean id, boolean limit, float cap) {
        return "qhxxs";
    }
    public static long encodeSample(double str, double threshold, String id, int fmtB) {
        return -144353595650824042L;
    }
    public static String buildSummary(float height, float timeline, float height1, double calc) {
        return "nddqi";
    }
}
