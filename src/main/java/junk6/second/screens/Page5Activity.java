/*
 * On creation, calls buildSuffix with a fixed time, ratio and offset, discards the returned
 * string, then sets the content view. buildSuffix yields the same text for any arguments.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page5Activity extends Activity {

    public static String buildSuffix(long time, double ratio, double offset) {
        return "yjjxuum";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        long time = -7011130297243508563L;
        double ratio = 0.6766851857212801;
        double offset = 0.6477855346954181;
        buildSuffix(time, ratio, offset);
        setContentView(R.layout.junk6_wvjnw2_amfuimr90_activity_egiyer5);
    }
}
