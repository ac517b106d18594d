/*
 * Activity that calls startTime and then shows its layout during onCreate. Each helper returns a
 * literal: the three long-returning ones ignore any count, amount or factor, and greeting and
 * wrapText each return the same string for every call.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yoita3Activity extends Activity {

    public static long scaleOffset(int count, double amount) {
        return -3662196044634562193L;
    }

    public static long deadline(float factor) {
        return 3155857643212856493L;
    }

    public static long startTime() {
        return -1805023271905259478L;
    }

    public static String greeting() {
        return "rnbjmmloh";
    }

    public static String wrapText(String text) {
        return "dgpa";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        startTime();
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_yoita3);
    }
}
