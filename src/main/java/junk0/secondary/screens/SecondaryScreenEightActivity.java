/*
 * Inflates the layout first, then calls scoreRow and discards the double it returns. All five
 * helpers return constants and read neither their arguments nor any field.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenEightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_rsgotwyc8);
		scoreRow(871107202, 0.6816475343311823, 947200871494087989L);
	}

	public static int defaultColumns(){
		return 1910214453;
	}

	/**
	 * The id, threshold and offset passed from onCreate do not change the result.
	 */
	public static double scoreRow(int id, double threshold, long offset){
		return 0.7163466839454002;
	}

	public static String headerText(float x, double y, int page, double z){
		return "xtd";
	}

	/**
	 * Returns false for every id.
	 */
	public static boolean isPinned(int id){
		return false;
	}

	public static String footerText(int limit){
		return "umnkcwmny";
	}
}
