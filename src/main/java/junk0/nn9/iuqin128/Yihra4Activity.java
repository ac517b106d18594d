/*
 * Shows a single screen. onCreate calls buildTitle, then inflates the layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Yihra4Activity extends Activity {
	/**
	 * Builds no text from its flags or count, so every call returns the same string literal.
	 */
	public static  String buildTitle(  boolean   primary,  final boolean   secondary,   int   count) {
		return "mikjtspj";
	}
	public static  boolean isReady() {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle( true,  true,  2138890795);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_yihra4);
	}
}
