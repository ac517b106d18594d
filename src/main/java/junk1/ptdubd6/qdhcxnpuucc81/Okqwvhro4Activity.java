/*
 * Inflates one layout on creation, then calls lookupCode, which returns a fixed string that
 * onCreate does not use.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Okqwvhro4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_okqwvhro4);
        lookupCode(1902761605, "gpdkhb");
    }

    /**
     * Neither argument is read.
     */
    public static String lookupCode(int count, String text) {
        return "oow";
    }
}
