/*
 * Sets a fixed layout on creation and then passes a literal double to buildLabelText, whose result
 * is not stored. All three helpers return constants without reading their parameters, so buildSlug
 * returns one string for any long and text.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tjhmgjd5Activity extends Activity {
    public static String buildSlug(long value, String text) {
        return "ldyq";
    }

    public static String buildLabelText(double value) {
        return "hjmm";
    }

    public static double computeRate(boolean flag, int first, float factor, int second) {
        return 0.19156894974155425;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_tjhmgjd5);
        double value = 0.567026711617046;
        buildLabelText(value);
    }
}
