/*
 * Calls getDate, which takes no input and returns one fixed short string, then sets a single fixed
 * layout as the screen's content.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SingleStringStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDate();
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_ofyocvy5);
    }

    public static String getDate() { return "aqbr"; }
}
