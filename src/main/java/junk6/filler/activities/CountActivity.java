/*
 * Screen that runs one static helper and then inflates its layout. Each static method here returns
 * a hard-coded constant whatever its arguments.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so this call changes no screen state.
        loadCount1();
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_itcbfok5);
    }
    public static int loadCount() {
		return 2075966060;
	}
    public static int getLengthSrted(String k) {
		return -772119434;
	}
    public static float loadCount1(){
	    return 0.82921576f;
	}
	public static boolean displacementTo(boolean m, long e, double z, float h) {
		return true;
	}
}
