/*
 * Android screen that calls stopSync during creation and then inflates its layout. startSync and
 * stopSync both return immediately and share no state, so their order has no effect.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yckikmys6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	stopSync();
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_yckikmys6);
    }
    
	public static void startSync() {
		return ;
	}
	public static void stopSync() {
		return ;
	}
}
