/*
 * Shows a photo capture screen after asking for a capture token, which is a fixed long returned on
 * every call and not kept.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Relcyiwqd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoCaptureToken();
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_relcyiwqd0);
    }

    public static long photoCaptureToken() {
        return -1982957586813893315L;
    }
}
