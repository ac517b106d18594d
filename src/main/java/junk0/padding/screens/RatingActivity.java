/*
 * Shows one layout screen. Every static helper returns a fixed value without reading its
 * parameters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RatingActivity extends Activity {
    public static boolean submitRating(boolean format, boolean baseVolume2, boolean limit2, int position) { return true; }
    public static int ratingLimit() { return -2096122088; }
    public static double sentimentScore(int threshold, double duration, double size, double weight2) { return 0.36411870237561883; }
    public static String feedbackTopic() { return "qbps"; }
    public static String commentLength(float ratio) { return "wcdounkoh"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_uumhkxnxh4);

        // submitRating returns true for any flags and position. This call runs after the layout is
        // set and its result is ignored, so it neither records anything nor changes the view.
        submitRating(false, true, false, 1590395877);
}
}
