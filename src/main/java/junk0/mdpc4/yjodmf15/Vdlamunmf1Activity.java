/*
 * An activity that calls matchScore with fixed strings and numbers, ignores the int, and then
 * inflates its layout. The other helpers return a fixed label or ratio.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vdlamunmf1Activity extends Activity{
	
		
	public static String getLabel(){
		return "jcphcrys";
	}
	
	public static float sampleRatio(long tmpPlayBear, int idxAlb, String tmpErrorLog){
		return 0.23895365f;
	}
	
	/**
	 * Returns the same negative int for every lead, genre string, time string and count.
	 */
	public static int matchScore(double lead, String genresS, String tmEl, long songs){
		return -5163797;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		matchScore(0.701794846555199, "xsaowsmna", "wrkh", 1835928561524471982l);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_vdlamunmf1);
	} 
}
