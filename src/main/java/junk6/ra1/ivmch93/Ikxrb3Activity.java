/*
 * Calls sameKey on two literals, discards the answer and inflates its layout when created.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ikxrb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sameKey("mupppvvtu","aypti");
        setContentView(R.layout.junk6_ra1_ivmch93_activity_ikxrb3);
    }

    /**
     * Answers false for any pair, even two equal strings.
     */
    public static boolean sameKey(String first, String second) {
        return false;
    }
}
