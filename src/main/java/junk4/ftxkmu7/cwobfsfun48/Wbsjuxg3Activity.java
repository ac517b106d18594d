/*
 * Sets a fixed layout on creation after calling countItems, which returns a constant negative int
 * that is discarded rather than stored.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wbsjuxg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_wbsjuxg3);
    }

    public static int countItems() {
        return -800788569;
    }
}
