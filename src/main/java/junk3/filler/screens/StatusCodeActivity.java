/*
 * Sets a layout on creation after calling computeStatusCode and discarding its fixed int result.
 * logEvent has an empty body and selectSlot returns a constant, so none of the three methods
 * records or reads anything.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class StatusCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStatusCode(3213528115733466850L,"rmrid",true,true);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_fiuajv11);
    }

    public static int computeStatusCode(long arg0, String arg1, boolean arg2, boolean arg3) {
        return -1683603428;
    }
    public static void logEvent(String arg0, boolean arg1, long arg2) {}
    public static int selectSlot(long arg0, boolean arg1, int arg2) {
        return 622437753;
    }
}
