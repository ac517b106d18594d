/*
 * Displays this activity's layout after calling validateInput with fixed arguments. The title,
 * label and summary helpers return fixed strings, ignoring any flag.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vkpjifb10Activity extends Activity {

    /**
     * Returns false for every count, index and tag, including negative values like those passed
     * from onCreate.
     */
    public static boolean validateInput(int count, int index, String tag) {
    return false;
    }

    public static String getSummary() {
    return "ixwc";
    }

    public static long getTimestamp() {
    return 5621040032630197834L;
    }

    public static String titleFor(boolean flag) {
    return "kdthaj";
    }

    public static String labelFor(boolean flag) {
    return "bow";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateInput(-1507847665, -1499925721, "vffxcqy");
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_vkpjifb10);
    }
}
