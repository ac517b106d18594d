/*
 * Shows one Android screen; onCreate fetches a theme name, drops it, then inflates the layout, and
 * every theme helper returns a constant with its inputs unread.
 */
package junk2.gd2.jyqkpwsqp135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nuoxiwv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeName(0.18293864F);
        setContentView(R.layout.junk2_gd2_jyqkpwsqp135_activity_nuoxiwv2);
    }

    public static String themeName(float min) {
        return "tsj";
    }

    public static String themeAccent(boolean threshold, float ratio) {
        return "rcfg";
    }

    /**
     * True for any value, null included.
     */
    public static boolean isThemeSupported(String value) {
        return true;
    }

    public static boolean isThemeDark(float threshold, int priority) {
        return false;
    }

}
