/*
 * Shows one fixed layout and calls the range formatter with literal inputs after setContentView.
 * The header, footer, delay and layout helpers return constants or do nothing.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hnvdr1Activity extends Activity {

    public static String buildHeader(boolean enabled, String text, int count, long id) {
        return "k" + "bs";
    }

    /**
     * Empty body: calling it changes no view or field.
     */
    public static void refreshLayout(long id, float factor, boolean enabled) {}

    /**
     * Count, id and amount are all ignored; the result is the same joined constant every time.
     */
    public static String formatRange(int count, long id, double amount) {
        return "bl" + "kl" + "qrofea";
    }

    public static long computeDelay(long id, float factor) {
        return -1586048776835203345L;
    }

    public static String buildFooter(boolean enabled, float factor, boolean visible, boolean active) {
        return "ppx";
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_hnvdr1);
        formatRange(-1525904283, 547307832874711759L, 0.16856699802208952);
    }
}
