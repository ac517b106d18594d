/*
 * Activity that calls codeCount and then shows its layout. codeCount returns a fixed negative int,
 * and summaryFor and titleFor each return one fixed string whatever text, factor or time they
 * receive.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cucfrlvm2Activity extends Activity {

    public static int codeCount() {
        return -1218651464;
    }

    public static String summaryFor(String text, long time) {
        return "bqjwneu";
    }

    public static String titleFor(float factor, long time) {
        return "novfdky";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        codeCount();
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_cucfrlvm2);
    }
}
