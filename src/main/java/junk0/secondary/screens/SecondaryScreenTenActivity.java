/*
 * Inflates the layout first, then calls prepareView, whose body is empty. applyZoom is also empty,
 * and the remaining helpers return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenTenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_fqnsboxg10);
		prepareView();
	}

	/**
	 * Touches no view, so calling it after setContentView changes nothing on screen.
	 */
	public static void prepareView(){
	}

	public static double scaleByTime(long id){
		return 0.19088821475371742;
	}

	public static void applyZoom(double factor){
	}

	/**
	 * Returns one double whatever primary and max are.
	 */
	public static double mixWeight(double primary, int max){
		return 0.8475323788141826;
	}

	public static String describeRow(double keep, int event, String qualifier, boolean alt){
		return "oveodmgrvt";
	}
}
