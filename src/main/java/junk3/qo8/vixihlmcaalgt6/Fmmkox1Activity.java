/*
 * Shows a single screen: onCreate calls a static helper that returns a fixed long whatever its
 * arguments, then sets the screen's layout. No state is shared between members.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fmmkox1Activity extends Activity {

    public static long getTimestampToken(int val, String str, double scale) {
        return 3574636963038634703L;
    }

    public static String getStatusText(float scale, int count, int index, float offset) {
        return "rnndrcqk";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fmmkox1Activity.getTimestampToken(1046093011, "tlybx", 0.49577532514046285);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_fmmkox1);
    }
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void clearState() {
    }
}
