/*
 * Sets the layout, then calls buildLabel and discards the returned string. buildLabel ignores its
 * double and long, and buildCode takes no arguments, so each yields a single literal.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelBuilderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_aspgw5);
        buildLabel(0.9170156549060732,3203831322357485298L);
    }

    public static String buildLabel(double arg0, long arg1) {
        return "phnpf";
    }
    public static String buildCode() {
        return "hmvqm";
    }
}
