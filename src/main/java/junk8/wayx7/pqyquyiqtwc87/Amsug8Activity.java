/*
 * Sets one layout on creation and then calls title, which always returns the same fixed string.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Amsug8Activity extends Activity {
  
  public static String title() {
    return "idbvfysfu";
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_amsug8);
		title();
	}
  
}
