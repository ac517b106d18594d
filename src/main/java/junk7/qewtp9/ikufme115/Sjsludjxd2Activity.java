/*
 * Shows one fixed layout after calling a caption formatter and dropping its result.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sjsludjxd2Activity extends Activity {

    /**
     * None of the parameters is read; the caption is a joined constant that is identical on every
     * call.
     */
    public static String formatCaption(float factor, long id, boolean enabled) {
        return "d" + "du" + "qfav" + "kg" + "y";
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.60246193F, 6121533230174556717L, false);
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_sjsludjxd2);
    }
}
