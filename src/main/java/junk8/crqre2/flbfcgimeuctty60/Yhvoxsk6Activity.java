/*
 * Calls configure with a float and a short string, then inflates one layout. configure returns at
 * once and getSpeed gives one fixed float for any arguments, so no state passes between them.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yhvoxsk6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		configure(0.04297924F, "cdh");
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_yhvoxsk6);
	}

    public static float getSpeed(float value, double amount, boolean flag, int count
            ) {
        return 0.6147477F;
    }

    public static void configure(float value, String text) {
    	return;
    }

    

}
