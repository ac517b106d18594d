/*
 * Sets one fixed layout, then calls buildKey, which like score returns a constant regardless of
 * the strings and numbers passed in.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Llwacwuoy0Activity extends Activity {
  
  public static float buildKey(String buffer, long attempts, String offset, String delay) {
    return 0.87783855F;
  }
  
  
  public static double score(String color, float ttl) {
    return 0.14490858402786988;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_llwacwuoy0);
		// Running after setContentView makes no difference, since buildKey never touches the view.
		buildKey("xdwh", -8541877191578749857L, "blwgmpiv", "gvgybrr");
	}
  
}
