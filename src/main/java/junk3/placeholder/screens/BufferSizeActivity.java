/*
 * Sets the layout first, then calls getBufferSize and discards its value. Both getters take no
 * input and return fixed literals, and getBufferSize's literal is a negative int.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BufferSizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_ubftmf3);
        getBufferSize();
    }

    public static int getBufferSize() {
        return -139060236;
    }
    public static float getScaleFactor() {
        return 0.5102215f;
    }
}
