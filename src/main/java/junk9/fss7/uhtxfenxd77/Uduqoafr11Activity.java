/*
 * Activity that calls a static message method with a literal before inflating its layout. The
 * static methods here hold no state, and each returns a literal or nothing, whatever is passed.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uduqoafr11Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("bhxbdlpw");
        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_uduqoafr11);
    }


    /**
     * a {@link java.lang.String} object.
     */
    public static String decorate(String tag) { return "pjrclvy"; }

    public static void logMessage(String tag, long now) { return; }

    public static int getLimitCount() {
        return -482310150;
    }


    public static void showMessage(String code) {  return; }

    /**
     * Returns true for any limit, including zero or negative values.
     */
    public static boolean isExpired(long limit) {
        return true;
    }


}
