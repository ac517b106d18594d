/*
 * Sets a single fixed layout on creation and does nothing else; getCode returns the same negative
 * int for any long, double and flag.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class UncalledStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_vtelk7);
    }

    public static int getCode(long value, double amount, boolean flag) { return -480860887; }
}
