/*
 * Calls computeSpan with a literal string and long, then sets a fixed layout on creation;
 * computeSpan returns one negative constant whatever it receives, so its unstored result leaves
 * nothing changed.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wdkdfia7Activity extends Activity {
    public static long computeSpan(String text, long value) {
        return -528452004578189478L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "yjlnueot";
        long value = 7693781943808858610L;
        computeSpan(text, value);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_wdkdfia7);
    }
}
