/*
 * Sets a fixed layout on creation, then calls readScore and drops the float it returns.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ssecxajr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_ssecxajr11);
        readScore();
    }

    /**
     * Both this and applyLimit have empty bodies, so no message is shown and no limit is recorded.
     */
    public static void notifyUser(int base, String text, int seed) {
    }
    public static void applyLimit(int base, long stamp) {
    }
    public static String buildMessage(int base, int left, double ratio, int right) {
        return "xknhgpyr";
    }
    public static float readScore() {
        return 0.89278764F;
    }
}
