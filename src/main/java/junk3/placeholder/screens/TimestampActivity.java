/*
 * Sets a layout on creation after calling fetchTimestamp, which takes no input and returns one
 * fixed long rather than any clock reading.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_fxmetexqe0);
    }

    public static long fetchTimestamp() {
        return 1648316462014064591L;
    }
}
