/*
 * Shows a help screen from its layout. The static helpers return constants, so isHelpShown and
 * hasHelpContent report false on every call, and helpPageIndex gives the same negative index for
 * any position.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tosxhj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with firstRun set to true this returns false, and the result is not kept.
        isHelpShown(true, 0.46072048f);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_tosxhj5);
    }

    public static boolean isHelpShown(boolean firstRun, float progress) {
        return false;
    }

    public static int helpPageIndex(double position) {
        return -609943868;
    }

    public static boolean hasHelpContent() {
        return false;
    }

    public static float helpDelay() {
        return 0.41469073f;
    }

    public static float helpScale() {
        return 0.70687306f;
    }
}
