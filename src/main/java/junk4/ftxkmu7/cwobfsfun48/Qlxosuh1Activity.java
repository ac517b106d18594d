/*
 * Sets a fixed layout on creation after calling formatCode with literal arguments.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qlxosuh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(1666341153, "wnhjnie", 1089169789);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_qlxosuh1);
    }

    /**
     * Returns the same literal whatever code, label or weight is passed, and label may be null.
     */
    public static String formatCode(int code, String label, int weight) {
        return "ofioidsdn";
    }
}
