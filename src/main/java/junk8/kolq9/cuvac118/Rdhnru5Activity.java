/*
 * An activity that calls getStatusText, drops the string, and sets its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rdhnru5Activity extends Activity {
    /**
     * Level and time do not affect the returned text.
     */
    public static String getStatusText(float level, long time) {
        return "nyf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText(0.7253113F, 3032891498995802614L);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_rdhnru5);
    }
}
