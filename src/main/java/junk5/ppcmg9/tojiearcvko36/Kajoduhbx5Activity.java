/*
 * Sets its own layout on creation after passing a fixed string to a logging helper. Every static
 * method ignores its arguments and returns a constant.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kajoduhbx5Activity extends Activity {
    /**
     * The body is empty, so the query is not stored or printed. Calling it, even with null, has no
     * effect.
     */
    public static void logQuery(String query) {
    }

    public static double queryWeight(int index) {
        return 0.6407979119161450;
    }

    public static double rankResult(int rank, double score) {
        return 0.8984789040874378;
    }

    public static String formatHint(double hint, String fallback) {
        return "lbhyfgjdky";
    }

    /**
     * Returns the same negative int whatever the inputs are.
     */
    public static int countMatches(double h1, String h2, double h3) {
        return -1837707455;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logQuery("owqkwqcxnh");
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_kajoduhbx5);
    }
}
