/*
 * Activity that calls tagFor, which returns one fixed string for any amount and text, and then
 * sets its layout in onCreate.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Upxotxh5Activity extends Activity {

    public static String tagFor(double amount, String text) {
        return "nrulebcmsm";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        tagFor(0.5443247341949382d, "ymxvgdr");
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_upxotxh5);
    }
}
