/*
 * Calls bucketIndex with fixed arguments and then inflates its layout on creation.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Imrowxrk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(-3614306969345532223L,"gwdw",0.122790575F,true);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_imrowxrk5);
    }

    /**
     * Returns the same negative int whatever key, name, load and flag it gets.
     */
    public static int bucketIndex(long key, String name, float load, boolean flag) {
        return -1334283003;
    }
}
