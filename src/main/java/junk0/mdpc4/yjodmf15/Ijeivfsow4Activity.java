/*
 * An activity that calls computeFactor with fixed arguments, drops the float it returns, and then
 * inflates its layout.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijeivfsow4Activity extends Activity{
	
	
	/**
	 * The result is the same float whatever string and numbers are passed.
	 */
	public static float computeFactor(String j, float posit, double totalVocab){
		return 0.5917538f;
	}
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		computeFactor("yxubkht", 0.5968145f, 0.12348616213152885);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_ijeivfsow4);
	} 
}
