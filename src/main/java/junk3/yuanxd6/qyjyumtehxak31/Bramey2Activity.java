/*
 * Screen that inflates its layout and then calls showPreviewHint, whose body is empty, so onCreate
 * does nothing beyond setting the layout.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bramey2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_bramey2);
		
		showPreviewHint(0.341286312823358, false);
	}
	
	public static void showPreviewHint(double gravity, boolean magnitude) {
		
	}

}
