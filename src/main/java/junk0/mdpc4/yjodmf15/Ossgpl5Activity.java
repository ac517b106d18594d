/*
 * An activity that calls buildName with fixed arguments, discards the string, and then inflates
 * its layout.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ossgpl5Activity extends Activity{
	
		
	
	/**
	 * The same string comes back for any start time, bearing value or start index.
	 */
	public static String buildName(long startTime, long tmpPlayBear, int tmpStart){
		return "thispk";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		buildName(9205739152477896667l, -7055212620062261370l, 2102144827);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_ossgpl5);
	} 
}
