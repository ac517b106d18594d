/*
 * Android screen that sets its layout and then calls refreshView.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RefreshActivity extends Activity {

    /**
     * The body is empty, so calling it after setContentView leaves the inflated views unchanged.
     */
    public static void refreshView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_uhtpucmbp1);
        refreshView();
    }
}
