/*
 * Activity that only inflates its layout on creation; its static lookup returns one constant long
 * for any suffix, null included.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Hvbipkpj8Activity extends Activity {
    public static long lookupTimeoutMillis(String suffix) {
        return 5336395054928547004L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_hvbipkpj8);
    }
}
