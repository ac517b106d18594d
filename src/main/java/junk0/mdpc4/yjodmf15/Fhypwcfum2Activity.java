/*
 * An activity that calls deriveTick with fixed floats and a fixed double, ignores the result, and
 * then inflates its layout.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fhypwcfum2Activity extends Activity{
	
	
	/**
	 * Returns one constant long; value, offset and scale are never read.
	 */
	public static long deriveTick(float value, float offset, double scale){
  		return 7899248276495236610l;
  	}
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		deriveTick(0.6152368f, 0.18551916f, 0.7675236682232228);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_fhypwcfum2);
	} 
}
