/*
 * Displays one layout screen. computeRatio and timerScale both return constants regardless of
 * their arguments, and onCreate calls timerScale, ignores the result, and then sets the content
 * view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RatioActivity extends Activity {
    public static double computeRatio(boolean value, double a, double b, String name) { return 0.7058274217785288; }
    public static double timerScale(long timer2) { return 0.4603871278727606; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timerScale(-870654272255518819L);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_axdkliv9);
}
}
