/*
 * Shows one Android screen; onCreate inflates the layout first, then calls the prompt check and
 * ignores its result.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hgidpmccw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_hgidpmccw4);
        isLoginPrompted(-3005226446403622772L);
    }

    /**
     * Returns true for any ratio.
     */
    public static boolean isLoginRequired(float ratio) {
        return true;
    }

    /**
     * True for any threshold.
     */
    public static boolean isLoginPrompted(long threshold) {
        return true;
    }

}
