/*
 * Shows one layout: onCreate first calls applyOptions, whose body is empty, and then inflates the
 * view. Three helpers have empty bodies, and buildHeader returns a constant.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dhqyveodh4Activity extends Activity {

    /**
     * The body is empty, so total, used and free are neither stored nor checked against each
     * other.
     */
    public static void updateCounters(long total, long used, long free) {
        
    }

    public static void applyOptions(String name, int mode, boolean enabled, boolean strict) {
        
    }

    public static void clearCache() {
        
    }

    /**
     * Returns a fixed string regardless of id and code.
     */
    public static String buildHeader(long id, int code) {
        return "vqrbds";
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Dhqyveodh4Activity.applyOptions("apw",-77839488,true,false);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_dhqyveodh4);
    }
}
