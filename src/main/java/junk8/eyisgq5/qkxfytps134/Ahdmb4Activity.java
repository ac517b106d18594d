/*
 * Inflates one layout, then calls getWeightFactor and drops its result. That method returns one
 * fixed double whatever count and text are.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ahdmb4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_ahdmb4);
		getWeightFactor(-1627506248, "oemxrm");
	}

    public static double getWeightFactor(int count, String text) {
        return 0.9737407317334327D;
    }

    

}
