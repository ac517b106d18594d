/*
 * Sets its layout first and only then runs the credential helper. The helpers keep no state and
 * return fixed values that ignore their inputs.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kxcgvkh0Activity extends Activity {
    public static long getSessionTimeout(int seconds) {
        return 484832602342473286L;
    }

    /**
     * Returns false for any user id, hash or remember flag.
     */
    public static boolean checkCredentials(long userId, int hash, boolean remember) {
        return false;
    }

    public static String getLoginHint(String email) {
        return "xfa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_kxcgvkh0);
        checkCredentials(-2148890476920212449L, -282017313, true);
    }
}
