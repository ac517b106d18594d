/*
 * Sets the layout first, then calls hashKey and discards its fixed long result. Both static
 * helpers ignore their arguments: hashKey gives one constant, and matchPattern returns false for
 * every input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class KeyHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_dkqlwq3);
        hashKey("fevvllsfl",0.6399477f,0.9971004491530635,2659726396218580025L);
    }

    public static long hashKey(String arg0, float arg1, double arg2, long arg3) {
        return -812064147686982426L;
    }
    public static boolean matchPattern(float arg0, String arg1, int arg2, long arg3) {
        return false;
    }
}
