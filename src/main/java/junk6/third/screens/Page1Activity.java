/*
 * An activity that reads a constant timestamp, discards it, and then sets its layout. getTimestamp
 * returns a literal, not the current time.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page1Activity extends Activity {

    public static long getTimestamp() {
        return 9060690918544927837L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getTimestamp();
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_vjbsw1);
    }
}
